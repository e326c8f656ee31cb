/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JComponent;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** A DrawingPanel2D of the view */
public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  protected JComponent component() {
    return panel;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "autoscaleX": case "autoscaleY": break;  // the box is always the one set below: this model never autoscales
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      case "showCoordinates": panel.showCoordinates = toBoolean(value); break;
      case "TLmessage": panel.messages[0] = value.toString(); break;
      case "TRmessage": panel.messages[1] = value.toString(); break;
      case "BLmessage": panel.messages[2] = value.toString(); break;
      case "BRmessage": panel.messages[3] = value.toString(); break;
      default: super.apply(property, value); return;
    }
    panel.repaint();
  }
}
