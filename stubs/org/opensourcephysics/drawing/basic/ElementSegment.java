/*
 * Stand-in for the drawing and runtime library (org.opensourcephysics), which no registry here
 * serves; written from the calls of the model's four files alone.
 */
package org.opensourcephysics.drawing.basic;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** A line from (x, y) to (x+sizeX, y+sizeY) */
public class ElementSegment extends Element {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(lineColor);
    g.drawLine(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x + sizeX), panel.toPixelY(y + sizeY));
  }
}
