/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/** A JPanel of the view */
public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel();

  protected JComponent component() {
    return panel;
  }

  protected void apply(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(layout(value.toString()));
    else if ("borderType".equals(property)) panel.setBorder(BorderFactory.createEtchedBorder(
        "LOWERED_ETCHED".equals(value) ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
    else super.apply(property, value);
  }
}
