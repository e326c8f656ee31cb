/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * An element of a view. A property's value is a bound variable when it names one of the view's
 * variables, a model method call when wrapped in %...%, else a constant: "quoted text", a number,
 * true or false, or a word such as a colour name, a "w,h" size or a "x,y" location.
 */
public abstract class ControlElement {
  protected EjsControl control;
  /** The properties that follow a variable or a %method%, and which */
  final Map<String, String> bound = new HashMap<>();
  private String secondAction;

  public abstract Object getObject();

  /** Puts a property's value into the object: a Double, a Boolean or a String */
  protected abstract void apply(String property, Object value);

  /** Called once the element belongs to its view */
  protected void addedTo(EjsControl control) {
    this.control = control;
  }

  /** Called by the view's reset() */
  protected void viewReset() {
  }

  public ControlElement setProperty(String property, String value) {
    if ("_ejs_SecondAction_".equals(property)) {
      secondAction = value;
      return this;
    }
    bound.remove(property);
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%") || control.hasVariable(value)) {
      bound.put(property, value);
      apply(property, control.resolve(value));
    }
    else apply(property, constant(value));
    return this;
  }

  /** The user changed what the property shows: the variable bound to it takes the value */
  protected void userChanged(String property, Object value) {
    String variable = bound.get(property);
    if (variable != null) control.variableChanged(variable, value);
    act(null);
  }

  /** Runs the element's action, if any, then its second action */
  protected void act(String action) {
    if (action != null) control.invokeAction(action);
    if (secondAction != null) control.invokeAction(secondAction);
  }

  /** The object of the view's element of that name */
  protected Object element(String name) {
    return control.getElement(name).getObject();
  }

  /** The frame the view was given, which owns its dialogs */
  protected Frame ownerFrame() {
    return control.parentFrame;
  }

  protected static GraphicsConfiguration screenConfiguration() {
    return EjsControl.screenConfiguration();
  }

  protected boolean insideApplet() {
    return control.simulation.getModel()._isApplet();
  }

  static Object constant(String value) {
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    if ("true".equals(value) || "false".equals(value)) return Boolean.valueOf(value);
    try { return Double.valueOf(value); }
    catch (NumberFormatException notANumber) { return value; }
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** A "w,h" size or "x,y" location */
  protected static int[] toPair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }

  /** A colour by its name in java.awt.Color, without case or underscores: RED, LIGHTGRAY, green */
  protected static Color toColor(Object value) {
    try {
      for (Field field : Color.class.getFields())
        if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(value.toString()))
          return (Color) field.get(null);
    }
    catch (IllegalAccessException exc) { throw new IllegalStateException(exc); }
    throw new IllegalArgumentException("no colour named " + value);
  }
}
