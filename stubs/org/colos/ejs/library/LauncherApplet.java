/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlWindow;

/** The base of a model's applet */
public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The host's Frame that holds this applet, or null */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the contents of the model's window of that name into this applet; the window never shows */
  public void captureWindow(AbstractModel model, String name) {
    setContentPane(((ControlWindow) model.getView().getElement(name)).capture());
    validate();
  }
}
