/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Window;

import javax.swing.JFrame;

/** A JFrame of the view */
public class ControlFrame extends ControlWindow {
  protected Window create(GraphicsConfiguration screen, Frame owner) {
    return new JFrame(screen);
  }
}
