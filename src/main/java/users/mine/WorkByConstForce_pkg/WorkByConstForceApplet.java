package users.mine.WorkByConstForce_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class WorkByConstForceApplet extends LauncherApplet {

  public void init () {
    super.init();

    // Add the physical locations to use when loading resources
    ResourceLoader.addSearchPath(this.getCodeBase()+"users/mine/");
    // Resources are searched both relative to the applet's code base and under the plain relative
    // path.
    ResourceLoader.addSearchPath("users/mine/");
    // With a parent frame, the model is built under the name "drawingFrame" and attached to that
    // frame; otherwise it gets no name or frame.
    if(this.getParentFrame()!=null) {
      _model = new WorkByConstForce("drawingFrame",this.getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view		= _model.getView();
    } else {
      _model = new WorkByConstForce(null,null,this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view		= _model.getView();
    }      
    // Add other simulation initialization (to be executed once: in its init)
    _simulation.initEmersion();
  }

  public void _reset () {
    _model._reset(); // sets the variables to their initial values
  }

  public void _initialize () {
    _model._initialize();
  }

  public void stop () {
    _model._onExit();
  }
}
