/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** The base of a model: its _x() calls hand on to the model's simulation */
public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  protected final ExternalLinks _external = new ExternalLinks();

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _step() { getSimulation().step(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  /** Ends the run and closes its windows, then frees what the model holds */
  public void _onExit() {
    getSimulation().onExit();
    _freeMemory();
  }

  public void _freeMemory() {
  }

  /** Formats with a DecimalFormat pattern, always with a dot as the decimal separator */
  public String _format(double value, String pattern) {
    return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
  }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  /** The outside applications linked to the model's solvers: this model links none */
  public static class ExternalLinks {
    /** No outside application is linked, so there are no initial conditions to reset */
    public void resetIC() {
    }
  }
}
