/*
 * Stand-in for the drawing and runtime library (org.opensourcephysics), which no registry here
 * serves; written from the calls of the model's four files alone.
 */
package org.opensourcephysics.drawing.basic;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** Something a drawing panel draws, placed and sized in world units */
public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1;
  public boolean visible = true, drawingLines = true, drawingFill = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
