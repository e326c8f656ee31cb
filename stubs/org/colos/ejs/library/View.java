/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation asks of a view */
public interface View {
  ControlElement getElement(String name);

  void read();

  void read(String name);

  void propagateValues();

  void reset();

  void update();
}
