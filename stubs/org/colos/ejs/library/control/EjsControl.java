/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view: it keeps the view's variables and elements by name, and runs the actions that the
 * elements name, such as "target.method()" or "method(\"arg\")", against the targets or itself.
 */
public abstract class EjsControl {
  private static int defaultScreen = -1;
  final Simulation simulation;
  final Frame parentFrame;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** The name matters to a host that holds several views; the frame owns the view's dialogs */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    parentFrame = frame;
  }

  public abstract void read(String name);

  public abstract void propagateValues();

  /** The screen that the view's windows open on, when the machine has it */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /** The configuration of the default screen, or null for the machine's own default */
  static GraphicsConfiguration screenConfiguration() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Takes the model's variables into the view */
  public void initialize() {
    propagateValues();
  }

  /** Whether a user's change of a variable runs its listeners, which read it into the model */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    ResourceLoader.addSearchPath(codebase.toString());
  }

  /** Sends the model's values to the view, re-reads every %...% property */
  public void update() {
    if (!SwingUtilities.isEventDispatchThread()) {
      try { SwingUtilities.invokeAndWait(this::update); }
      catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
      catch (InvocationTargetException exc) { throw new IllegalStateException(exc.getCause()); }
      return;
    }
    propagateValues();
    // Each element repaints what its new values change
    for (ControlElement element : elements.values())
      for (Map.Entry<String, String> binding : element.bound.entrySet())
        if (binding.getValue().startsWith("%")) element.apply(binding.getKey(), resolve(binding.getValue()));
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.addedTo(this);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** The elements' menu belongs to the authoring tool, which this stand-in leaves out */
  public void addElementsMenuEntries() {
  }

  /** The action runs when the user changes the variable */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  public double getDouble(String variable) {
    return ((Number) variables.get(variable)).doubleValue();
  }

  public void setValue(String variable, double value) {
    setVariable(variable, value);
  }

  public void setValue(String variable, boolean value) {
    setVariable(variable, value);
  }

  /** Shows the windows that wait for the first reset */
  public void reset() {
    for (ControlElement element : elements.values()) element.viewReset();
  }

  /** The listener action: reads the variable into the model */
  public void apply(String variable) {
    read(variable);
  }

  /** The second action of every element: the model's derived values and the view follow a change */
  public void updateAfterModelAction() {
    simulation.update();
  }

  boolean hasVariable(String name) {
    return variables.containsKey(name);
  }

  /** The value of a variable, or of a %method% */
  Object resolve(String value) {
    return value.startsWith("%") ? invokeAction(value.substring(1, value.length() - 1)) : variables.get(value);
  }

  /** Stores the variable and pushes it into every property bound to it */
  private void setVariable(String variable, Object value) {
    variables.put(variable, value);
    for (ControlElement element : elements.values())
      for (Map.Entry<String, String> binding : element.bound.entrySet())
        if (binding.getValue().equals(variable)) element.apply(binding.getKey(), value);
  }

  void variableChanged(String variable, Object value) {
    setVariable(variable, value);
    if (updateSimulation) for (String action : listeners.getOrDefault(variable, List.of())) invokeAction(action);
  }

  /** Runs "target.method()", "method()" or "method(\"arg\")" and returns what it returns */
  Object invokeAction(String action) {
    int open = action.indexOf('(');
    String path = action.substring(0, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    int dot = path.lastIndexOf('.');
    Object target = dot < 0 ? this : targets.get(path.substring(0, dot));
    if (target == null) throw new IllegalArgumentException("no target for " + action);
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(path.substring(dot + 1)).invoke(target);
      return target.getClass().getMethod(path.substring(dot + 1), String.class).invoke(target, ControlElement.constant(argument));
    }
    catch (NoSuchMethodException | IllegalAccessException exc) { throw new IllegalArgumentException(action, exc); }
    catch (InvocationTargetException exc) { throw new IllegalStateException(action, exc.getCause()); }
  }
}
