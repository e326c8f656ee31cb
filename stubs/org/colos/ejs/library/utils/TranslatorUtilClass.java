/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** Translates the texts of a simulation's view */
public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }

  /** No translation files exist for this model, so every key keeps its default text */
  public String translate(String key, String defaultValue) {
    return defaultValue;
  }
}
