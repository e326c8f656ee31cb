/*
 * Builds the simulation that ties the model to its view and sets the animation pace, then lists
 * the windows and applies translated texts to the view. The model's constructor creates this
 * object and afterwards reads the view through getView, so the view must be set here. The
 * constructor links model, view and simulation in both directions before any later call relies on
 * them. setViewLocale looks up each element by name and sets its texts, falling back on the
 * literal defaults when no translation exists.
 */
package users.mine.WorkByConstForce_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

class WorkByConstForceSimulation extends Simulation {
  
  /**
   * The back-mappings to _model._simulation and _model._view are set before setView, so the model
   * already points at this simulation and its view when the view is registered.
   */
  public WorkByConstForceSimulation(WorkByConstForce _model, String _instanceName, Frame _mainFrame, URL _codeBase, boolean autoplayFirst) {
		fontUtil = new FontUtil(this);		
		translatorUtil = new TranslatorUtilClass(this);
    try { // Find out if the simulation is run under Ejs or by a regular Java VM
      // Comparing the literal "true" with the property value gives false, not an exception, when
      // the property is missing; any other value also counts as not under Ejs.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    }
    catch(Exception _exc) { setUnderEjs(false); } 
    
    setCodebase(_codeBase);
    setModel(_model);
    _model._simulation = this;   // Backwards mapping
		WorkByConstForceView _view = new WorkByConstForceView(this,_instanceName,_mainFrame); // Version with name
		_model._view       = _view;  // Backwards mapping (this must be done before making the window visible)
		setView(_view);
		// Capture window at creation if inside an applet
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
		// Set default layout
		setFPS(20);
		setStepsPerDisplay(1);
    
    // Both branches leave autoplay off and call reset; autoplayFirst only decides whether autoplay
    // is switched off before or after the reset.
    if(autoplayFirst) {
		setAutoplay(false);
    	reset();
	} else {
		reset();
		setAutoplay(false);
	}
  } // end of constructor

  
	// Methods for creating new windows
  public ArrayList getWindowsList() { 
    // These names must match view element names; "drawingFrame" is also what getMainWindow
    // returns.
    ArrayList _windowsList = new ArrayList(); 
    _windowsList.add("drawingFrame"); 
    _windowsList.add("BarGraph"); 
    return _windowsList; 
  }
  
  public String getMainWindow() {
  	return "drawingFrame";
  }
         
  /**
   * Each translateString call takes a key and a default; the quoted defaults keep their quote
   * characters as part of the value.
   */
  protected void setViewLocale() {
// Apply the translated texts to the view elements
    getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title", "\"Work and Kinetic Energy\"")).
                        setProperty("size",translateString("View.drawingFrame.size", "\"665,302\""));
    // Elements fetched without setProperty have no translatable texts to apply.
    getView().getElement("drawingPanel");
    getView().getElement("mass");
    getView().getElement("force");
    getView().getElement("floor");
    getView().getElement("startLine");
    getView().getElement("endLine");
    getView().getElement("dLabel").			setProperty("text",translateString("View.dLabel.text", "\"d = 2.0 m\""));
    getView().getElement("leftDPtr");
    getView().getElement("rightDPtr");
    getView().getElement("mLabel").			setProperty("text",translateString("View.mLabel.text", "\"m = 2.0 kg\""));
    getView().getElement("fLabel");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton").	setProperty("tooltip",translateString("View.playPauseButton.tooltip", "\"Run/Pause\"")).
                        setProperty("imageOn",translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).
                        setProperty("imageOff",translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("stepButton").		setProperty("image",translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/step.gif")).
                        setProperty("tooltip",translateString("View.stepButton.tooltip", "\"Step\""));
    getView().getElement("resetButton").	setProperty("image",translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")).
                        setProperty("tooltip",translateString("View.resetButton.tooltip", "\"Reset\""));
    getView().getElement("forceSlider").	setProperty("format",translateString("View.forceSlider.format", "\"Force = 0.00 N\"")).
                        setProperty("ticksFormat",translateString("View.forceSlider.ticksFormat", "\"0.00\"")).
                        setProperty("size",translateString("View.forceSlider.size", "\"500,60\"")).
                        setProperty("tooltip",translateString("View.forceSlider.tooltip", "\"Change the net force\""));
    getView().getElement("BarGraph").		setProperty("title",translateString("View.BarGraph.title", "\"Work/Energy Histogram\"")).
                        setProperty("size",translateString("View.BarGraph.size", "\"232,300\"")).
                        setProperty("tooltip",translateString("View.BarGraph.tooltip", "\"Energy Histogram\""));
    getView().getElement("drawingPanel2").	setProperty("tooltip",translateString("View.drawingPanel2.tooltip", "\"Work/KE Histogram\""));
    getView().getElement("kBar");
    getView().getElement("workBar");
    getView().getElement("workLabel").		setProperty("text",translateString("View.workLabel.text", "\"Work\""));
    getView().getElement("kLabel").			setProperty("text",translateString("View.kLabel.text", "\"KE\""));
    // The superclass call runs last, after every element named above has its texts set.
    super.setViewLocale(); // In case there are new elements in this view
  }

}
