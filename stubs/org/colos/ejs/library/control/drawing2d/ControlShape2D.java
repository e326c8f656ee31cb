/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing.basic.ElementShape;

/** An ElementShape of the view */
public class ControlShape2D extends ControlDrawable2D {
  public ControlShape2D() {
    super(new ElementShape());
  }
}
