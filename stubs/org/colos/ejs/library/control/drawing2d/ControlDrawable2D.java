/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.basic.Element;
import org.opensourcephysics.drawing.basic.ElementText;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** An element that its parent panel draws, in world units */
abstract class ControlDrawable2D extends ControlElement {
  private final Element element;
  private DrawingPanel2D panel;

  ControlDrawable2D(Element element) {
    this.element = element;
  }

  public Object getObject() {
    return element;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "parent":
        panel = (DrawingPanel2D) element(value.toString());
        panel.addElement(element);
        break;
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      case "drawingLines": element.drawingLines = toBoolean(value); break;
      case "drawingFill": element.drawingFill = toBoolean(value); break;
      case "text": ((ElementText) element).text = value.toString(); break;
      case "style": break;  // RECTANGLE: the one shape this model draws
      default: throw new IllegalArgumentException("no property " + property);
    }
    if (panel != null) panel.repaint();
  }
}
