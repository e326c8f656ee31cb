/*
 * Stand-in for the drawing and runtime library (org.opensourcephysics), which no registry here
 * serves; written from the calls of the model's four files alone.
 */
package org.opensourcephysics.drawing.basic;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** A rectangle centred on (x, y) */
public class ElementShape extends Element {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int left = panel.toPixelX(x - Math.abs(sizeX) / 2), right = panel.toPixelX(x + Math.abs(sizeX) / 2);
    int top = panel.toPixelY(y + Math.abs(sizeY) / 2), bottom = panel.toPixelY(y - Math.abs(sizeY) / 2);
    if (drawingFill) {
      g.setColor(fillColor);
      g.fillRect(left, top, right - left, bottom - top);
    }
    if (drawingLines) {
      g.setColor(lineColor);
      g.drawRect(left, top, right - left, bottom - top);
    }
  }
}
