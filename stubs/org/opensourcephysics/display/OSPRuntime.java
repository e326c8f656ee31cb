/*
 * Stand-in for the drawing and runtime library (org.opensourcephysics), which no registry here
 * serves; written from the calls of the model's four files alone.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /**
   * Sets the look and feel given by a class name or, without case, the name of an installed one;
   * decorate says whether new frames and dialogs take its own decorations. An unknown name keeps
   * the current one.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels())
      if (installed.getName().equalsIgnoreCase(name)) className = installed.getClassName();
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) {
      System.err.println("No look and feel " + name + " (" + exc + "); keeping " + UIManager.getLookAndFeel().getName());
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
  }
}
