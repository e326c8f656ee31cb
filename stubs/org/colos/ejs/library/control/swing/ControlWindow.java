/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A frame or dialog. One that waits for reset shows only once the view is reset; one that is
 * captured by an applet never shows. Closing runs onExit, then with exit ends the program, except
 * inside an applet.
 */
public abstract class ControlWindow extends ControlElement {
  private Window window;
  private boolean waitForReset, visible, captured, exit;
  private String onExit;

  protected abstract Window create(GraphicsConfiguration screen, Frame owner);

  protected void addedTo(EjsControl control) {
    super.addedTo(control);
    window = create(screenConfiguration(), ownerFrame());
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        act(onExit);
        if (exit && !insideApplet()) System.exit(0);
      }
    });
  }

  public Object getObject() {
    return window;
  }

  /** Takes the window's contents out and keeps the window from showing */
  public Container capture() {
    captured = true;
    window.setVisible(false);
    Container contents = ((RootPaneContainer) window).getContentPane();
    ((RootPaneContainer) window).setContentPane(new JPanel());
    return contents;
  }

  protected void viewReset() {
    waitForReset = false;
    window.setVisible(visible && !captured);
  }

  protected void apply(String property, Object value) {
    Container contents = ((RootPaneContainer) window).getContentPane();
    switch (property) {
      case "title":
        if (window instanceof Frame) ((Frame) window).setTitle(value.toString());
        else ((Dialog) window).setTitle(value.toString());
        break;
      case "size":
        int[] size = toPair(value);
        window.setSize(size[0], size[1]);
        break;
      case "location":  // within the screen the window is on
        int[] location = toPair(value);
        Rectangle screen = window.getGraphicsConfiguration().getBounds();
        window.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      case "layout":
        contents.setLayout(ControlSwingElement.layout(value.toString()));
        break;
      case "visible":
        visible = toBoolean(value);
        if (!waitForReset) window.setVisible(visible && !captured);
        break;
      case "waitForReset":
        waitForReset = toBoolean(value);
        break;
      case "exit":
        exit = toBoolean(value);
        break;
      case "onExit":
        onExit = value.toString();
        break;
      case "background":
        contents.setBackground(toColor(value));
        break;
      case "tooltip":
        ((RootPaneContainer) window).getRootPane().setToolTipText(value.toString());
        break;
      default:
        throw new IllegalArgumentException("no property " + property);
    }
  }
}
