/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model: while playing, a loop does getFPS() frames a second, each stepsPerDisplay times
 * model.step() and model.update(), then updates the view.
 */
public class Simulation {
  protected FontUtil fontUtil;
  protected TranslatorUtilClass translatorUtil;
  private AbstractModel model;
  private View view;
  private int fps = 20;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  /** The loop's thread while playing; pause() clears it and the loop ends by itself */
  private volatile Thread loop;
  /** Held while the loop steps, so that disableLoop() returns only once no step is under way */
  private final Object loopLock = new Object();
  private boolean loopEnabled = true;

  /** The authoring tool's library folder: this stand-in loads nothing from it */
  public static void setPathToLibrary(String path) {
  }

  /** Under the authoring tool or not: this stand-in runs alike in both */
  public void setUnderEjs(boolean underEjs) {
  }

  /** Resources named by relative paths are looked up under the code base too */
  public void setCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) { this.fps = fps; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** This simulation defines no options of its own; the model's main read those it knows */
  public void processArguments(String[] args) {
  }

  /** An applet's view stays where the applet put it: this stand-in has no window to emerge into */
  public void initEmersion() {
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translate(key, defaultValue);
  }

  /** The names of the view's windows */
  public ArrayList getWindowsList() { return new ArrayList(); }

  public String getMainWindow() { return null; }

  /** Applies the translated texts to the view; the base has none of its own */
  protected void setViewLocale() {
  }

  public void play() {
    if (isPlaying()) return;
    Thread thread = new Thread(this::runLoop, "simulation loop");
    thread.setDaemon(true);
    loop = thread;
    thread.start();
  }

  public void pause() { loop = null; }

  public boolean isPlaying() { return loop != null; }

  public boolean isPaused() { return !isPlaying(); }

  /** Keeps the loop from stepping until enableLoop(), while a button's action changes the model */
  public void disableLoop() {
    synchronized (loopLock) { loopEnabled = false; }
  }

  public void enableLoop() {
    synchronized (loopLock) { loopEnabled = true; }
  }

  public void step() {
    advance();
    view.update();
  }

  public void reset() {
    model.reset();
    model.initialize();
    model.update();
    if (SwingUtilities.isEventDispatchThread()) view.reset();
    else try { SwingUtilities.invokeAndWait(view::reset); }
    catch (InterruptedException | InvocationTargetException exc) { throw new IllegalStateException(exc); }
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    update();
  }

  /** Brings the model's derived values and the view up to date after a change to the model */
  public void update() {
    model.update();
    view.update();
  }

  /** Ends the run and closes the view's windows */
  public void onExit() {
    pause();
    for (Object name : getWindowsList()) {
      Object window = view.getElement((String) name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }

  private void advance() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
  }

  private void runLoop() {
    Thread me = Thread.currentThread();
    while (loop == me) {
      long start = System.currentTimeMillis();
      synchronized (loopLock) {
        if (loopEnabled && loop == me) advance();
      }
      // Outside the lock: the view updates on the event thread, which may be waiting in disableLoop()
      view.update();
      try { Thread.sleep(Math.max(1, 1000 / fps - (System.currentTimeMillis() - start))); }
      catch (InterruptedException exc) { return; }
    }
  }
}
