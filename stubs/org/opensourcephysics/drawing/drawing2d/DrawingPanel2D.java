/*
 * Stand-in for the drawing and runtime library (org.opensourcephysics), which no registry here
 * serves; written from the calls of the model's four files alone.
 */
package org.opensourcephysics.drawing.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.drawing.basic.Element;

/**
 * A panel that maps the world box to its pixels (the same scale on both axes when square), draws
 * its elements and the four corner messages, and with showCoordinates shows where the mouse is
 * pressed.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square, showCoordinates;
  /** Top left, top right, bottom left, bottom right */
  public final String[] messages = new String[4];
  private final List<Element> elements = new CopyOnWriteArrayList<>();
  private double scaleX, scaleY, originX, originY;
  private String coordinates;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) { mouseDragged(event); }
      public void mouseDragged(MouseEvent event) {
        coordinates = showCoordinates ? String.format(Locale.US, "x = %.2f, y = %.2f",
            (event.getX() - originX) / scaleX, (originY - event.getY()) / scaleY) : null;
        repaint();
      }
      public void mouseReleased(MouseEvent event) { coordinates = null; repaint(); }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) {
    elements.add(element);
  }

  public int toPixelX(double x) {
    return (int) Math.round(originX + scaleX * x);
  }

  public int toPixelY(double y) {
    return (int) Math.round(originY - scaleY * y);
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    scaleX = getWidth() / (maximumX - minimumX);
    scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    // The box is centred in the panel
    originX = getWidth() / 2.0 - scaleX * (minimumX + maximumX) / 2;
    originY = getHeight() / 2.0 + scaleY * (minimumY + maximumY) / 2;
    for (Element element : elements) {
      g.setStroke(new BasicStroke(element.lineWidth));
      if (element.visible) element.draw(this, g);
    }
    for (int corner = 0; corner < 4; corner++) {
      String message = corner == 2 && coordinates != null ? coordinates : messages[corner];
      if (message != null && !message.isEmpty()) drawMessage(g, message, corner % 2 == 1, corner >= 2);
    }
    g.dispose();
  }

  private void drawMessage(Graphics2D g, String message, boolean right, boolean bottom) {
    FontMetrics metrics = g.getFontMetrics();
    int width = metrics.stringWidth(message) + 8, height = metrics.getHeight() + 4;
    int left = right ? getWidth() - width : 0, top = bottom ? getHeight() - height : 0;
    g.setColor(Color.YELLOW);
    g.fillRect(left, top, width, height);
    g.setColor(Color.BLACK);
    g.drawRect(left, top, width - 1, height - 1);
    g.drawString(message, left + 4, top + 2 + metrics.getAscent());
  }
}
