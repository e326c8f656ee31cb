/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import javax.swing.JComponent;

/** A JButton with an image; a click runs its action */
public class ControlButton extends ControlSwingElement {
  protected final JButton button = new JButton();
  private String action;

  public ControlButton() {
    button.addActionListener(event -> act(action()));
  }

  protected JComponent component() {
    return button;
  }

  /** The action a click runs now */
  protected String action() {
    return action;
  }

  protected void apply(String property, Object value) {
    if ("image".equals(property)) button.setIcon(icon(value));
    else if ("action".equals(property)) action = value.toString();
    else super.apply(property, value);
  }
}
