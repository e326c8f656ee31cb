/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Window;

import javax.swing.JDialog;

/** A JDialog of the view, owned by the frame the view was given, if any */
public class ControlDialog extends ControlWindow {
  protected Window create(GraphicsConfiguration screen, Frame owner) {
    return new JDialog(owner, "", false, screen);
  }
}
