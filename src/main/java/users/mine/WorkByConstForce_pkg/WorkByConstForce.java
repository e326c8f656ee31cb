package users.mine.WorkByConstForce_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class WorkByConstForce extends AbstractModel
{
	// Instance variables
  public WorkByConstForceSimulation _simulation = null;
  public WorkByConstForceView       _view       = null;
  public WorkByConstForce           _model      = this;

  /**
   * Static lookups naming the model file and directory; this model declares no extra resources, so
   * the set is always empty.
   */
  public static String  _getEjsModel () {return "users/mine/WorkByConstForce.xml";}
  public static String  _getModelDirectory() {return "users/mine/";}
  public static Set<String>    _getEjsResources () {return new HashSet<String>();}

  public static void main (String[] args) {
  	String _lookAndFeel = null;
    boolean _decorateFrames = true;
    if(args != null) {
	    for(int i = 0; i < args.length; i++) {
	      if(args[i].equals("-_lookAndFeel")) {
	      	i++;
	      	_lookAndFeel = args[i];
	      }
	      else if(args[i].equals("-_decorateWindows")) _decorateFrames = true;
        else if(args[i].equals("-_doNotDecorateWindows")) _decorateFrames = false;
	    } // end of for	      	  	
    }
    if(_lookAndFeel != null) OSPRuntime.setLookAndFeel(_decorateFrames,_lookAndFeel);
          
    // Added before the model is built, so resources under this directory resolve while the view is
    // constructed.
    ResourceLoader.addSearchPath("users/mine/");
    
    // Figure out if the launching is under EJS
    boolean _ejsPresent = true;
    try {
      // Reading a system property can throw a SecurityException; the catch below then treats the
      // run as outside EJS.
      _ejsPresent = System.getProperty("osp_ejs")!=null;
      if(_ejsPresent) Simulation.setPathToLibrary("/Users/user/Documents/Open Source Physics/EJS/EJS_4.1/bin/config/");
    }
    catch(Exception _exc) {
      _ejsPresent = false;
    }
    
    // A missing or non-numeric "screen" property makes parseInt throw, which is swallowed and
    // leaves the default screen.
    try {
      // Figure out the screen number and use it (even if EJS is present)
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch(Exception _exc) { }
    
    if(!_ejsPresent) {
		Simulation.setPathToLibrary("/Users/user/Documents/Open Source Physics/EJS/EJS_4.1/bin/config/");
    }

    // Creates the instance model
    new WorkByConstForce(args);
  } // end of main
	
  public WorkByConstForce() {
    // The no-argument form does not autoplay first, while the command-line form below does.
    this(null,null,null,null,null,false);
  }
  
  public WorkByConstForce(String[] args) {
    this(null,null,null,null,args,true);
  }
  
  public WorkByConstForce(String _instanceName, Frame _mainFrame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean autoplayFirst) {
    __theArguments = _arguments;
    __theApplet = _applet;
  // Heavy handed procedure to set a dot as the decimal separator!
    NumberFormat format = NumberFormat.getInstance();
    if (format instanceof DecimalFormat) {
      DecimalFormatSymbols dfSymbols = ((DecimalFormat)format).getDecimalFormatSymbols();
      dfSymbols.setDecimalSeparator('.');
      ((DecimalFormat)format).setDecimalFormatSymbols(dfSymbols);
    }
    // The simulation builds the view and stores both back into this model's fields, so _view is
    // already set when getView is read.
    _simulation = new WorkByConstForceSimulation(this,_instanceName,_mainFrame,_codeBase,autoplayFirst);
    _view       = (WorkByConstForceView) _simulation.getView();
    // Arguments are processed only after the simulation and view exist.
    _simulation.processArguments(_arguments);
  } // end of main constructor
	
  public View getView() { return _view; }
	
  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() { _external.resetIC(); }
  
  public String _externalInitCommand(String _commandOrigin) {
          return "";
  }

  public synchronized void _externalSetValues(boolean _autoCalls, final ExternalApp externalApp) {
  } // end of _externalSetValues

  public synchronized void _externalGetValues(boolean _autoCalls, final ExternalApp externalApp) {
  } // end of _externalGetValues

	//
	// Variables
	//
  public double x = 0;
  public double y = 0;
  public double v = 0;
  public double xf = -1.5;
  public double m = 2.0;
  public double F = 10.0;
  public double dt = .02;
  /**
   * Field initializers run in textual order, so these derived values see the defaults above: dx,
   * W, K and d all start at 0.
   */
  public double dx = v*dt;
  public double W = F*x;
  public double K = 0.5*m*v*v;
  public double d = x;
  	// 
	// Methods for the diff eq
	//
  public void _evolution1() {
        // Each step adds F*dt/m to v; with F = 10, dt = 0.02 and m = 2 that is 0.1 m/s per step.
        if(x <= 2.0) { // don't slide past end of the road
	        v+=F*dt/m;  // Update v
	        dx = v*dt;  // Update the displacement from the x position
	        x+=dx;  // Update the mass's x position
	        xf+=dx;  // Update the floor's x position
	        d = x;	// Update the distance traveled
	       } else { // maintain distance, KE, and work
	       	// Past 2 m the mass keeps its last displacement per step, but d, W and KE are held
	       	// fixed.
	       	x+=dx;
	       	d = 2.0;
	       	// With m = 2, KE = v*v, so v = sqrt(2F) keeps KE equal to the capped work 2F; for F =
	       	// 10, v is about 4.47 m/s and KE = W = 20 J.
	       	v = Math.sqrt(2.0*F);
	       		}
  } 

	//
	// Methods for algebraic constraints
	//
  public void _constraints1() {
  	if (x <= 2.0) { // no work beyond the 2 m distance
	  	W = F*x; // Note work is force times distance
	  	} else W = 2.0*F;
  		K=0.5*m*v*v; // Note kinetic energy is 1/2 m v squared
  } 

//
// Methods for the displays
//
  public String _method_for_drawingPanel_TLmessage() {
        return "Work = "+_format(W,"0.00")+" J";
  } // end of method

  public String _method_for_drawingPanel_TRmessage() {
         return "d = "+_format(d,"0.00")+" m";
  } // end of method

  public String _method_for_drawingPanel_BLmessage() {
        return "KE = "+_format(K,"0.00")+"  J";
  } // end of method

  public String _method_for_drawingPanel_BRmessage() {
        return "v = "+_format(v,"0.00")+"  m/s";
  } // end of method

//
// Methods for the GUI
//

  public double _method_for_fLabel_x() {
        // The force label sits 0.4 to the right of the floor's x position and moves with it.
        return xf + 0.4;
  } // end of method

  public String _method_for_fLabel_text() {
        return "F = "+_format(F,"0.0")+" N";
  } // end of method

  public void _method_for_playPauseButton_actionOn() {
	   _simulation.disableLoop();   // temporarily pauses the display
          _play();   // starts the animation
	   _simulation.enableLoop();    // allows the display again
  } // end of method

  public void _method_for_playPauseButton_actionOff() {
	   _simulation.disableLoop();   // temporarily pauses the display
          _pause();
	   _simulation.enableLoop();    // allows the display again
  } // end of method

  public void _method_for_stepButton_action() {
	   _simulation.disableLoop();   // temporarily pauses the display
          _step();
	   _simulation.enableLoop();    // allows the display again
  } // end of method

  public void _method_for_resetButton_action() {
	   _simulation.disableLoop();   // temporarily pauses the display
          _reset();
          // Pausing after the reset leaves the run stopped at its initial state.
          _pause();
	   _simulation.enableLoop();    // allows the display again
  } // end of method

  public void _method_for_forceSlider_pressaction() {
	   _simulation.disableLoop();   // temporarily pauses the display
          // Reset also sets F back to 10.0, before the slider drag changes it.
          _reset();
	   _simulation.enableLoop();    // allows the display again
  } // end of method
  public double _method_for_kBar_y() {
        // Bars are drawn at half the energy value; for example, W = 20 J gives a bar height of 10.
        return 0.5*(K);
  } // end of method

  public double _method_for_workBar_y() {
        return 0.5*(W);
  } // end of method

//
// Methods for the animation's control
//

public synchronized void reset() {
  // Same values and order as the field initializers: dx, W, K and d must come after the variables
  // they are computed from.
  x = 0;
  y = 0;
  v = 0;
  xf = -1.5;
  m = 2.0;
  F = 10.0;
  dt = .02;
  dx = v*dt;
  W = F*x;
  K = 0.5*m*v*v;
  d = x;
} // end of reset

public synchronized void initialize() {
       	_resetSolvers();
} // end of initialize

public synchronized void step() {

       	// Only the motion advances here; W and KE are recomputed in update.
       	_evolution1();
	
} // end of step

public synchronized void update() {
     	_constraints1();
} // end of update

  public void _freeMemory() { System.gc(); }
} // end of WorkByConstForce class
