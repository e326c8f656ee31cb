/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** The font menu of a simulation: this model has none, so there is nothing to build */
public class FontUtil {
  public FontUtil(Simulation simulation) {
  }
}
