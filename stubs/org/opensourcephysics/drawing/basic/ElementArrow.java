/*
 * Stand-in for the drawing and runtime library (org.opensourcephysics), which no registry here
 * serves; written from the calls of the model's four files alone.
 */
package org.opensourcephysics.drawing.basic;

import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** A segment with a head at (x+sizeX, y+sizeY) */
public class ElementArrow extends ElementSegment {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    super.draw(panel, g);
    int tipX = panel.toPixelX(x + sizeX), tipY = panel.toPixelY(y + sizeY);
    double angle = Math.atan2(tipY - panel.toPixelY(y), tipX - panel.toPixelX(x)), head = 6 + 2 * lineWidth;
    Polygon polygon = new Polygon();
    polygon.addPoint(tipX, tipY);
    for (double side : new double[] { -0.4, 0.4 })
      polygon.addPoint((int) Math.round(tipX - head * Math.cos(angle + side)), (int) Math.round(tipY - head * Math.sin(angle + side)));
    g.fillPolygon(polygon);
  }
}
