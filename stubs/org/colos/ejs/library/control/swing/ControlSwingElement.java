/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** An element whose object is a Swing component, added to its parent at its position */
abstract class ControlSwingElement extends ControlElement {
  private String position = BorderLayout.CENTER;

  protected abstract JComponent component();

  public Object getObject() {
    return component();
  }

  protected void apply(String property, Object value) {
    JComponent component = component();
    switch (property) {
      case "position":  // center, south, ...: a side of a border layout
        String side = value.toString();
        position = side.substring(0, 1).toUpperCase() + side.substring(1).toLowerCase();
        break;
      case "parent":
        Object parent = element(value.toString());
        Container container = parent instanceof RootPaneContainer ? ((RootPaneContainer) parent).getContentPane() : (Container) parent;
        container.add(component, position);
        container.validate();
        break;
      case "size":
        int[] size = toPair(value);
        component.setPreferredSize(new Dimension(size[0], size[1]));
        component.revalidate();
        break;
      case "tooltip":
        component.setToolTipText(value.toString());
        break;
      default:
        throw new IllegalArgumentException("no property " + property);
    }
  }

  /** "border", or "FLOW:alignment,hgap,vgap" */
  static LayoutManager layout(String spec) {
    if ("border".equalsIgnoreCase(spec)) return new BorderLayout();
    String[] flow = spec.substring(spec.indexOf(':') + 1).split(",");
    int alignment = "left".equals(flow[0]) ? FlowLayout.LEFT : "right".equals(flow[0]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
    return new FlowLayout(alignment, Integer.parseInt(flow[1]), Integer.parseInt(flow[2]));
  }

  /** The image at that path, or null when there is none */
  static ImageIcon icon(Object path) {
    URL url = ResourceLoader.getResource(path.toString());
    return url == null ? null : new ImageIcon(url);
  }
}
