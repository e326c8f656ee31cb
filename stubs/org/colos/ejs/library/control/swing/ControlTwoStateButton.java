/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

/** A button that, while its variable is true, shows imageOn and runs actionOn, else imageOff and actionOff */
public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private Icon imageOn, imageOff;
  private String actionOn, actionOff;

  protected String action() {
    return on ? actionOn : actionOff;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "imageOn": imageOn = icon(value); break;
      case "imageOff": imageOff = icon(value); break;
      case "actionOn": actionOn = value.toString(); break;
      case "actionOff": actionOff = value.toString(); break;
      default: super.apply(property, value); return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
