/*
 * Builds two windows for a work and kinetic-energy simulation and keeps them in step with the
 * model's public fields. A main frame draws a rectangle, a horizontal force arrow, a floor and
 * distance markers above a row of buttons and a force slider. A dialog draws two bars whose
 * heights are bound to the model values K and W. Data goes from model to view through
 * propagateValues, which pushes each field into a named view variable that widget properties are
 * bound to, and back through read(String), which copies one named view variable into the matching
 * model field. The constructor builds every widget with createControl before it adds listeners and
 * switches simulation updates back on, and reset restores the fixed widget properties before
 * handing over to the superclass.
 */
package users.mine.WorkByConstForce_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing.basic.ElementArrow;
import org.opensourcephysics.drawing.basic.ElementSegment;
import org.opensourcephysics.drawing.basic.ElementShape;
import org.opensourcephysics.drawing.basic.ElementText;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * WorkByConstForceView is a SwingGUIView for a simulation.
 *
 */
class WorkByConstForceView extends EjsControl implements View {
  /**
   * Kept with its concrete type so propagateValues can ask it for play and pause state and every
   * text can be passed through its translateString.
   */
  private WorkByConstForceSimulation _simulation = null;
  /**
   * The model whose public fields are written in read(String) and read in propagateValues; it is
   * taken once from the simulation's getModel result, and the cast throws ClassCastException if
   * that is not a WorkByConstForce.
   */
  private WorkByConstForce _model = null;

  /**
   * These widget fields stay null until createControl runs. Each one is assigned right after its
   * element is added, by casting the element's underlying object, so each cast type must match
   * what that control class builds.
   */
  public Component drawingFrame; // Container
  public DrawingPanel2D drawingPanel; // The container drawing panel
  public ElementShape mass; // The mass object
  public ElementArrow force; // The force arrow
  public ElementShape floor; // The floor on which the mass resides
  public ElementSegment startLine; // A line representing the start position of the mass
  public ElementSegment endLine; // A line marking the end of the distance d
  public ElementText dLabel; // A label for the distance d
  public ElementArrow leftDPtr; // An arrow pointing left
  public ElementArrow rightDPtr; // An arrow pointing right
  public ElementText mLabel; // A label showing the mass supported by the floor
  public ElementText fLabel; // A label showing the applied force
  public JPanel buttonsPanel; // A panel containing the buttons
  public JButton playPauseButton; // Start/Stop the simulation
  public JButton stepButton; // Advance the simulation one step
  public JButton resetButton; // Return to the initial state
  public JSlider forceSlider; // Updates the value of the force
  public JDialog BarGraph; // The widget to show the KE and W values
  public DrawingPanel2D drawingPanel2; // A drawing panel in which to show two bars
  public ElementShape kBar; // A bar representing the KE
  public ElementShape workBar; // A bar representing the work
  public ElementText workLabel; // A label for the work bar
  public ElementText kLabel; // A label for the KE bar

  /** WorkByConstForceView constructor */
  public WorkByConstForceView(WorkByConstForceSimulation _simulation, String _name, Frame frame) {
    // The order matters here. The model is reset before initialize and before the first update,
    // and setUpdateSimulation stays false until every widget exists and the second update has run.
    super(_simulation, _name, frame);
    this._simulation= _simulation;
    _model= (WorkByConstForce) _simulation.getModel();
    // Registering both objects under these names lets the string actions given to widgets later,
    // such as "_model._onExit()" or "_model._method_for_stepButton_action()", refer to them.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    _model.reset();
    initialize();
    setUpdateSimulation(false);
    // If the jnlp.codebase system property is absent, new URL(null) throws MalformedURLException,
    // and the empty catch leaves the codebase unset while construction carries on.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) {}
    update();
    // Swing components belong on the event dispatch thread. createControl runs directly when the
    // caller is already on it; otherwise invokeAndWait blocks until it finishes. An interruption,
    // or an exception thrown inside createControl, is swallowed and construction continues.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); } });
    } catch(InvocationTargetException|InterruptedException exc) {}
    addElementsMenuEntries();
    // A second update runs now that the widgets and the element menu entries exist, and only after
    // it are simulation updates switched back on.
    update();
    setUpdateSimulation(true);
    // Each of the eleven model variables gets a listener whose action string calls apply with that
    // same name. These names must match the ones used in read(String) and propagateValues.
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("v", "apply(\"v\")");
    addListener("xf", "apply(\"xf\")");
    addListener("m", "apply(\"m\")");
    addListener("F", "apply(\"F\")");
    addListener("dt", "apply(\"dt\")");
    addListener("dx", "apply(\"dx\")");
    addListener("W", "apply(\"W\")");
    addListener("K", "apply(\"K\")");
    addListener("d", "apply(\"d\")");
  }

  /**
   * Reads values from the view to the model.
   */
  public void read() { /** empty block */
  }

  /**
   * Reads a value from the view to the model.
   *
   * @param name the name of the variable to read
   */
  public void read(String name) {
    // Copies the one view variable called name into the model field of the same name. The checks
    // are separate ifs using case-sensitive equals, so each call tests all eleven names, and a
    // null or unknown name matches none and changes nothing. The force slider is bound to the
    // variable F, which lands here as _model.F.
    if ("x".equals(name)) _model.x = getDouble("x");
    if ("y".equals(name)) _model.y = getDouble("y");
    if ("v".equals(name)) _model.v = getDouble("v");
    if ("xf".equals(name)) _model.xf = getDouble("xf");
    if ("m".equals(name)) _model.m = getDouble("m");
    if ("F".equals(name)) _model.F = getDouble("F");
    if ("dt".equals(name)) _model.dt = getDouble("dt");
    if ("dx".equals(name)) _model.dx = getDouble("dx");
    if ("W".equals(name)) _model.W = getDouble("W");
    if ("K".equals(name)) _model.K = getDouble("K");
    if ("d".equals(name)) _model.d = getDouble("d");
  }

  /**
   * Sends the values for the model variables to the view.
   */
  public void propagateValues() {
    // The simulation, not the model, supplies _isPlaying and _isPaused, and the play/pause button
    // is bound to _isPaused. Each setValue name must match the name a widget binds to, for example
    // "x" for the rectangle's position and "K" and "W" for the bar heights.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("x", _model.x);
    setValue("y", _model.y);
    setValue("v", _model.v);
    setValue("xf", _model.xf);
    setValue("m", _model.m);
    setValue("F", _model.F);
    setValue("dt", _model.dt);
    setValue("dx", _model.dx);
    setValue("W", _model.W);
    setValue("K", _model.K);
    setValue("d", _model.d);
  }

  /**
   * Creates the GUI
   */
  private void createControl() {
    // Elements are added parent-first, because each child names its container through the parent
    // property: drawingPanel needs drawingFrame, and the bars need drawingPanel2. The first
    // element is an invisible 100 by 100 frame with a green background.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true")
        .setProperty("visible", "false")
        .setProperty("background", "green")
        .setProperty("size", "100,100");
    // Closing the main frame runs the model's _onExit() action. Its title and size, like every
    // text, size and icon path below, go through translateString with a resource key and a quoted
    // default.
    addElement(new ControlFrame(), "drawingFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()")
        .setProperty("waitForReset", "true")
        .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Work and Kinetic Energy\""))
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "2,22")
        .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"665,302\""));
    drawingFrame = (Component) getElement("drawingFrame").getObject();
    // With autoscale off, world coordinates are fixed at x from -2 to 6 and y from -1 to 1 with
    // square scaling, and every position below is in these units. The four corner messages are
    // %-delimited expressions that call model methods, so model methods compute their text rather
    // than literals.
    addElement(new ControlDrawingPanel(), "drawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "drawingFrame")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-2.0")
        .setProperty("maximumX", "6.0")
        .setProperty("minimumY", "-1.0")
        .setProperty("maximumY", "1.0")
        .setProperty("square", "true")
        .setProperty("showCoordinates", "true")
        .setProperty("TLmessage", "%_model._method_for_drawingPanel_TLmessage()%")
        .setProperty("TRmessage", "%_model._method_for_drawingPanel_TRmessage()%")
        .setProperty("BLmessage", "%_model._method_for_drawingPanel_BLmessage()%")
        .setProperty("BRmessage", "%_model._method_for_drawingPanel_BRmessage()%");
    drawingPanel = (DrawingPanel2D) getElement("drawingPanel").getObject();
    // The rectangle's x and y properties name the view variables x and y rather than numbers, so
    // it moves when propagateValues sets them. Its size is one world unit in each direction.
    addElement(new ControlShape2D(), "mass").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("sizeX", "1")
        .setProperty("sizeY", "1")
        .setProperty("visible", "true")
        .setProperty("style", "RECTANGLE");
    mass = (ElementShape) getElement("mass").getObject();
    // The arrow starts at the variable xf, at the same variable height y as the rectangle. It
    // reaches 0.95 units to the right with no vertical part, so only its starting point changes as
    // the model runs.
    addElement(new ControlArrow2D(), "force").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "xf")
        .setProperty("y", "y")
        .setProperty("sizeX", "0.95")
        .setProperty("sizeY", "0.0")
        .setProperty("lineColor", "RED")
        .setProperty("lineWidth", "5");
    force = (ElementArrow) getElement("force").getObject();
    // The floor is a fixed gray strip, 7.0 by 0.2 units, placed at x 2.5 and y -0.6 with no
    // variable bindings.
    addElement(new ControlShape2D(), "floor").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "2.5")
        .setProperty("y", "-0.6")
        .setProperty("sizeX", "7.0")
        .setProperty("sizeY", "0.2")
        .setProperty("style", "RECTANGLE")
        .setProperty("lineColor", "BLACK")
        .setProperty("fillColor", "LIGHTGRAY");
    floor = (ElementShape) getElement("floor").getObject();
    // The two zero-width vertical markers sit at x 0.5 and x 2.5. They are 2.5 - 0.5 = 2.0 units
    // apart, which is the distance written in dLabel's default text.
    addElement(new ControlSegment2D(), "startLine").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "0.5")
        .setProperty("y", "-1.0")
        .setProperty("sizeX", "0.0")
        .setProperty("sizeY", "0.2")
        .setProperty("visible", "true")
        .setProperty("lineColor", "BLACK")
        .setProperty("lineWidth", "2");
    startLine = (ElementSegment) getElement("startLine").getObject();
    addElement(new ControlSegment2D(), "endLine").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "2.5")
        .setProperty("y", "-1.0")
        .setProperty("sizeX", "0.0")
        .setProperty("sizeY", "0.2")
        .setProperty("visible", "true")
        .setProperty("lineColor", "BLACK")
        .setProperty("lineWidth", "2");
    endLine = (ElementSegment) getElement("endLine").getObject();
    // dLabel sits at the midpoint between the markers, (0.5 + 2.5) / 2 = 1.5. Its text is a fixed
    // translated string and is not bound to the variable d.
    addElement(new ControlText2D(), "dLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "1.5")
        .setProperty("y", "-0.9")
        .setProperty("sizeX", "0.9")
        .setProperty("sizeY", "0.15")
        .setProperty("text", _simulation.translateString("View.dLabel.text", "\"d = 2.0 m\""));
    dLabel = (ElementText) getElement("dLabel").getObject();
    // The two arrows run from the label out to the markers. leftDPtr starts at 0.9 and its size
    // -0.4 ends it at 0.9 - 0.4 = 0.5, the startLine x. rightDPtr starts at 2.05 and its size 0.45
    // ends it at 2.5, the endLine x. Moving either marker means changing the matching start and
    // size here too.
    addElement(new ControlArrow2D(), "leftDPtr").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "0.9")
        .setProperty("y", "-0.9")
        .setProperty("sizeX", "-0.4")
        .setProperty("sizeY", "0.0")
        .setProperty("visible", "true")
        .setProperty("lineColor", "BLACK");
    leftDPtr = (ElementArrow) getElement("leftDPtr").getObject();
    addElement(new ControlArrow2D(), "rightDPtr").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "2.05")
        .setProperty("y", "-0.9")
        .setProperty("sizeX", "0.45")
        .setProperty("sizeY", "0.0")
        .setProperty("visible", "true")
        .setProperty("lineColor", "BLACK");
    rightDPtr = (ElementArrow) getElement("rightDPtr").getObject();
    // mLabel follows the rectangle sideways through the variable x but stays at a fixed height of
    // 0.0. Its text is a fixed translated string and is not built from m.
    addElement(new ControlText2D(), "mLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "x")
        .setProperty("y", "0.0")
        .setProperty("sizeX", "0.7")
        .setProperty("sizeY", "0.25")
        .setProperty("text", _simulation.translateString("View.mLabel.text", "\"m = 2.0 kg\""))
        .setProperty("lineColor", "WHITE")
        .setProperty("fillColor", "WHITE");
    mLabel = (ElementText) getElement("mLabel").getObject();
    // fLabel's x position and its text are both %-expressions computed by model methods, so both
    // the force text and where it sits come from the model. Only its height of 0.2 and its size
    // are fixed.
    addElement(new ControlText2D(), "fLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "%_model._method_for_fLabel_x()%")
        .setProperty("y", "0.2")
        .setProperty("sizeX", "0.65")
        .setProperty("sizeY", "0.2")
        .setProperty("text", "%_model._method_for_fLabel_text()%")
        .setProperty("lineColor", "RED")
        .setProperty("fillColor", "RED");
    fLabel = (ElementText) getElement("fLabel").getObject();
    // The button panel is placed in the frame's south border area, and its centred flow layout
    // with zero gaps lines up the buttons and the slider in a row.
    addElement(new ControlPanel(), "buttonsPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "drawingFrame")
        .setProperty("layout", "FLOW:center,0,0")
        .setProperty("borderType", "LOWERED_ETCHED");
    buttonsPanel = (JPanel) getElement("buttonsPanel").getObject();
    // The two-state button takes its state from _isPaused. actionOn and actionOff name model
    // methods to run, and the two icons are resource paths passed through translateString.
    addElement(new ControlTwoStateButton(), "playPauseButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("variable", "_isPaused")
        .setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Run/Pause\""))
        .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
        .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
        .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
        .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()");
    playPauseButton = (JButton) getElement("playPauseButton").getObject();
    // Step and reset are plain buttons. Their actions are model method calls, given as strings
    // that resolve through the _model target registered in the constructor.
    addElement(new ControlButton(), "stepButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/step.gif"))
        .setProperty("action", "_model._method_for_stepButton_action()")
        .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Step\""));
    stepButton = (JButton) getElement("stepButton").getObject();
    addElement(new ControlButton(), "resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
        .setProperty("action", "_model._method_for_resetButton_action()")
        .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset\""));
    resetButton = (JButton) getElement("resetButton").getObject();
    // The slider is bound to F and starts at 10.0 within 0 to 20. Its 21 ticks give (20 - 0) / (21
    // - 1) = 1.0 N between ticks, and closest set to true makes the value land on the nearest
    // tick. Pressing the slider also runs a model method.
    addElement(new ControlSlider(), "forceSlider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("variable", "F")
        .setProperty("value", "10.0")
        .setProperty("minimum", "0.0")
        .setProperty("maximum", "20.0")
        .setProperty("format", _simulation.translateString("View.forceSlider.format", "\"Force = 0.00 N\""))
        .setProperty("ticks", "21")
        .setProperty("ticksFormat", _simulation.translateString("View.forceSlider.ticksFormat", "\"0.00\""))
        .setProperty("closest", "true")
        .setProperty("pressaction", "_model._method_for_forceSlider_pressaction()")
        .setProperty("size", _simulation.translateString("View.forceSlider.size", "\"500,60\""))
        .setProperty("tooltip", _simulation.translateString("View.forceSlider.tooltip", "\"Change the net force\""));
    forceSlider = (JSlider) getElement("forceSlider").getObject();
    // The bar dialog is placed at screen x 665, which equals the width given to the main frame
    // placed at x 2. It waits for reset like the main frame.
    addElement(new ControlDialog(), "BarGraph").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("waitForReset", "true")
        .setProperty("title", _simulation.translateString("View.BarGraph.title", "\"Work/Energy Histogram\""))
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "665,18")
        .setProperty("size", _simulation.translateString("View.BarGraph.size", "\"232,300\""))
        .setProperty("tooltip", _simulation.translateString("View.BarGraph.tooltip", "\"Energy Histogram\""));
    BarGraph = (JDialog) getElement("BarGraph").getObject();
    // The ranges are fixed at 0 to 2 in x and -10 to 45 in y, without square scaling, so two bars
    // each one unit wide fill the width. With autoscale off, a bar taller than these limits runs
    // past the visible area.
    addElement(new ControlDrawingPanel(), "drawingPanel2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "BarGraph")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "0.0")
        .setProperty("maximumX", "2.0")
        .setProperty("minimumY", "-10")
        .setProperty("maximumY", "45")
        .setProperty("square", "false")
        .setProperty("tooltip", _simulation.translateString("View.drawingPanel2.tooltip", "\"Work/KE Histogram\""));
    drawingPanel2 = (DrawingPanel2D) getElement("drawingPanel2").getObject();
    // The KE bar's height is the view variable K, while a model method computes its vertical
    // position. It takes the right half of the panel, at x 1.5 with width 1.
    addElement(new ControlShape2D(), "kBar").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel2")
        .setProperty("x", "1.5")
        .setProperty("y", "%_model._method_for_kBar_y()%")
        .setProperty("sizeX", "1")
        .setProperty("sizeY", "K")
        .setProperty("visible", "true")
        .setProperty("style", "RECTANGLE")
        .setProperty("lineColor", "RED")
        .setProperty("fillColor", "RED")
        .setProperty("drawingLines", "true")
        .setProperty("drawingFill", "true");
    kBar = (ElementShape) getElement("kBar").getObject();
    // The work bar mirrors the KE bar on the left half, at x 0.5 with height W. Equal values of W
    // and K therefore give bars of equal height.
    addElement(new ControlShape2D(), "workBar").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel2")
        .setProperty("x", "0.5")
        .setProperty("y", "%_model._method_for_workBar_y()%")
        .setProperty("sizeX", "1")
        .setProperty("sizeY", "W")
        .setProperty("style", "RECTANGLE")
        .setProperty("lineColor", "BLUE")
        .setProperty("fillColor", "BLUE");
    workBar = (ElementShape) getElement("workBar").getObject();
    // Both labels sit at y -5, in the negative part of the -10 to 45 range, each at the same x as
    // its bar.
    addElement(new ControlText2D(), "workLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel2")
        .setProperty("x", "0.5")
        .setProperty("y", "-5")
        .setProperty("sizeY", "4")
        .setProperty("text", _simulation.translateString("View.workLabel.text", "\"Work\""))
        .setProperty("lineColor", "BLUE")
        .setProperty("fillColor", "BLUE");
    workLabel = (ElementText) getElement("workLabel").getObject();
    addElement(new ControlText2D(), "kLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel2")
        .setProperty("x", "1.5")
        .setProperty("y", "-5")
        .setProperty("sizeY", "4")
        .setProperty("text", _simulation.translateString("View.kLabel.text", "\"KE\""))
        .setProperty("lineColor", "RED")
        .setProperty("fillColor", "RED");
    kLabel = (ElementText) getElement("kLabel").getObject();
  }

  /**
   * Resets the view to its default values.
   */
  public void reset() {
    // Reapplies only the fixed literal properties of each element, then calls super.reset() last.
    // Properties bound to variables or %-expressions are left alone, so they keep their bindings;
    // these include the rectangle's x and y, the arrow's x, mLabel's x, fLabel's x and text, and
    // the bar heights. Every literal here repeats one in createControl, so a change to a default
    // must be made in both places.
    getElement("drawingFrame").setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Work and Kinetic Energy\""))
        .setProperty("visible", "true");
    getElement("drawingPanel").setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-2.0")
        .setProperty("maximumX", "6.0")
        .setProperty("minimumY", "-1.0")
        .setProperty("maximumY", "1.0")
        .setProperty("square", "true")
        .setProperty("showCoordinates", "true");
    getElement("mass").setProperty("sizeX", "1")
        .setProperty("sizeY", "1")
        .setProperty("visible", "true")
        .setProperty("style", "RECTANGLE");
    getElement("force").setProperty("sizeX", "0.95").setProperty("sizeY", "0.0").setProperty("lineColor", "RED").setProperty("lineWidth", "5");
    getElement("floor").setProperty("x", "2.5")
        .setProperty("y", "-0.6")
        .setProperty("sizeX", "7.0")
        .setProperty("sizeY", "0.2")
        .setProperty("style", "RECTANGLE")
        .setProperty("lineColor", "BLACK")
        .setProperty("fillColor", "LIGHTGRAY");
    getElement("startLine").setProperty("x", "0.5")
        .setProperty("y", "-1.0")
        .setProperty("sizeX", "0.0")
        .setProperty("sizeY", "0.2")
        .setProperty("visible", "true")
        .setProperty("lineColor", "BLACK")
        .setProperty("lineWidth", "2");
    getElement("endLine").setProperty("x", "2.5")
        .setProperty("y", "-1.0")
        .setProperty("sizeX", "0.0")
        .setProperty("sizeY", "0.2")
        .setProperty("visible", "true")
        .setProperty("lineColor", "BLACK")
        .setProperty("lineWidth", "2");
    getElement("dLabel").setProperty("x", "1.5")
        .setProperty("y", "-0.9")
        .setProperty("sizeX", "0.9")
        .setProperty("sizeY", "0.15")
        .setProperty("text", _simulation.translateString("View.dLabel.text", "\"d = 2.0 m\""));
    getElement("leftDPtr").setProperty("x", "0.9")
        .setProperty("y", "-0.9")
        .setProperty("sizeX", "-0.4")
        .setProperty("sizeY", "0.0")
        .setProperty("visible", "true")
        .setProperty("lineColor", "BLACK");
    getElement("rightDPtr").setProperty("x", "2.05")
        .setProperty("y", "-0.9")
        .setProperty("sizeX", "0.45")
        .setProperty("sizeY", "0.0")
        .setProperty("visible", "true")
        .setProperty("lineColor", "BLACK");
    // mLabel's x is not reset because it stays bound to the variable x. Only its height, size,
    // text and colours are restored.
    getElement("mLabel").setProperty("y", "0.0")
        .setProperty("sizeX", "0.7")
        .setProperty("sizeY", "0.25")
        .setProperty("text", _simulation.translateString("View.mLabel.text", "\"m = 2.0 kg\""))
        .setProperty("lineColor", "WHITE")
        .setProperty("fillColor", "WHITE");
    getElement("fLabel").setProperty("y", "0.2").setProperty("sizeX", "0.65").setProperty("sizeY", "0.2").setProperty("lineColor", "RED").setProperty("fillColor", "RED");
    getElement("buttonsPanel").setProperty("borderType", "LOWERED_ETCHED");
    getElement("playPauseButton").setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Run/Pause\""))
        .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
        .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("stepButton").setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/step.gif"))
        .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Step\""));
    getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
        .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset\""));
    // The slider's start value 10.0, its 0 to 20 limits, its 21 ticks and its formats are repeated
    // from createControl. The two copies must agree.
    getElement("forceSlider").setProperty("value", "10.0")
        .setProperty("minimum", "0.0")
        .setProperty("maximum", "20.0")
        .setProperty("format", _simulation.translateString("View.forceSlider.format", "\"Force = 0.00 N\""))
        .setProperty("ticks", "21")
        .setProperty("ticksFormat", _simulation.translateString("View.forceSlider.ticksFormat", "\"0.00\""))
        .setProperty("closest", "true")
        .setProperty("size", _simulation.translateString("View.forceSlider.size", "\"500,60\""))
        .setProperty("tooltip", _simulation.translateString("View.forceSlider.tooltip", "\"Change the net force\""));
    getElement("BarGraph").setProperty("title", _simulation.translateString("View.BarGraph.title", "\"Work/Energy Histogram\""))
        .setProperty("visible", "true")
        .setProperty("tooltip", _simulation.translateString("View.BarGraph.tooltip", "\"Energy Histogram\""));
    getElement("drawingPanel2").setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "0.0")
        .setProperty("maximumX", "2.0")
        .setProperty("minimumY", "-10")
        .setProperty("maximumY", "45")
        .setProperty("square", "false")
        .setProperty("tooltip", _simulation.translateString("View.drawingPanel2.tooltip", "\"Work/KE Histogram\""));
    // For both bars, only position, width and styling are restored. Their heights and vertical
    // positions stay bound to K, W and the model methods.
    getElement("kBar").setProperty("x", "1.5")
        .setProperty("sizeX", "1")
        .setProperty("visible", "true")
        .setProperty("style", "RECTANGLE")
        .setProperty("lineColor", "RED")
        .setProperty("fillColor", "RED")
        .setProperty("drawingLines", "true")
        .setProperty("drawingFill", "true");
    getElement("workBar").setProperty("x", "0.5").setProperty("sizeX", "1").setProperty("style", "RECTANGLE").setProperty("lineColor", "BLUE").setProperty("fillColor", "BLUE");
    getElement("workLabel").setProperty("x", "0.5").setProperty("y", "-5").setProperty("sizeY", "4").setProperty("text", _simulation.translateString("View.workLabel.text", "\"Work\"")).setProperty("lineColor", "BLUE").setProperty("fillColor", "BLUE");
    getElement("kLabel").setProperty("x", "1.5").setProperty("y", "-5").setProperty("sizeY", "4").setProperty("text", _simulation.translateString("View.kLabel.text", "\"KE\"")).setProperty("lineColor", "RED").setProperty("fillColor", "RED");
    // The base reset runs only after every default property above is back in place.
    super.reset();
  }
}
