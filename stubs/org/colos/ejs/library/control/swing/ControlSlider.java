/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A JSlider over a range of doubles: its title shows the value in its format, its ticks are
 * labelled in ticksFormat, closest snaps to a tick, pressing runs pressaction and dragging changes
 * the bound variable.
 */
public class ControlSlider extends ControlSwingElement {
  private static final int TICK = 100;  // slider units between two ticks
  private final JSlider slider = new JSlider(0, 1000, 0);
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private double minimum = 0, maximum = 1, value;
  private int ticks;
  private DecimalFormat format, ticksFormat;
  private boolean closest, pushing;
  private String pressAction;

  public ControlSlider() {
    slider.setBorder(title);
    // A value the view pushes in is no change of the user's
    slider.addChangeListener(event -> { if (!pushing) userChanged("variable", fromSlider()); });
    slider.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) { if (pressAction != null) act(pressAction); }
    });
  }

  protected JComponent component() {
    return slider;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": case "value": this.value = toDouble(value); showValue(); return;
      case "minimum": minimum = toDouble(value); break;
      case "maximum": maximum = toDouble(value); break;
      case "format": format = decimalFormat(value); break;
      case "ticks": ticks = (int) toDouble(value); break;
      case "ticksFormat": ticksFormat = decimalFormat(value); break;
      case "closest": closest = toBoolean(value); slider.setSnapToTicks(closest); break;
      case "pressaction": pressAction = value.toString(); break;
      default: super.apply(property, value); return;
    }
    layOutTicks();
  }

  /** Lays the ticks and their labels out for the range, then shows the value there */
  private void layOutTicks() {
    pushing = true;
    slider.setMaximum(ticks > 1 ? (ticks - 1) * TICK : 1000);
    slider.setMajorTickSpacing(TICK);
    slider.setPaintTicks(ticks > 1);
    if (ticks > 1 && ticksFormat != null) {
      Hashtable<Integer, JLabel> labels = new Hashtable<>();
      for (int i = 0; i < ticks; i++) {
        JLabel label = new JLabel(ticksFormat.format(minimum + i * (maximum - minimum) / (ticks - 1)));
        label.setFont(label.getFont().deriveFont(Font.PLAIN, 9f));
        labels.put(i * TICK, label);
      }
      slider.setLabelTable(labels);
      slider.setPaintLabels(true);
    }
    pushing = false;
    showValue();
  }

  /** Shows the value on the slider and in its title, which is no change of the user's */
  private void showValue() {
    pushing = true;
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * slider.getMaximum()));
    pushing = false;
    title.setTitle(format == null ? null : format.format(value));
    slider.repaint();
  }

  private double fromSlider() {
    double range = maximum - minimum, chosen = minimum + range * slider.getValue() / slider.getMaximum();
    if (!closest || ticks < 2) return chosen;
    double step = range / (ticks - 1);
    return minimum + Math.round((chosen - minimum) / step) * step;
  }

  private static DecimalFormat decimalFormat(Object pattern) {
    return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
  }
}
