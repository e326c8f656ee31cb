/*
 * Stand-in for the drawing and runtime library (org.opensourcephysics), which no registry here
 * serves; written from the calls of the model's four files alone.
 */
package org.opensourcephysics.drawing.basic;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** A text centred on (x, y), in the line colour */
public class ElementText extends Element {
  public String text = "";

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(lineColor);
    g.drawString(text, panel.toPixelX(x) - metrics.stringWidth(text) / 2, panel.toPixelY(y) + (metrics.getAscent() - metrics.getDescent()) / 2);
  }
}
