/*
 * Checks the model running as an applet, with the test as its host. The applet sits in a frame,
 * and a stub gives the target folder as both its code base and its document base. The test expects
 * the drawing panel and the force slider to be moved into the applet while their own window stays
 * hidden. It also expects the bar graph dialog to show, owned by the host frame, a step to move
 * the block, and stop to pause the run and dispose that dialog.
 */
package users.mine.WorkByConstForce_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.io.File;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** The applet, with this test playing its host: a frame holding it and a stub giving its code base */
public class WorkByConstForceAppletTest {
  @Test
  public void theSceneRunsInsideTheHostAndStopEndsTheRun() throws Exception {
    URL codeBase = new File("target/").toURI().toURL();
    Frame host = new Frame();
    WorkByConstForceApplet applet = new WorkByConstForceApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    host.add(applet);
    host.setSize(665, 280);
    // The applet is added to the frame before init, so its parent frame can already be found among
    // its ancestors.
    applet.init();
    host.setVisible(true);
    WorkByConstForce model = (WorkByConstForce) applet._model;
    WorkByConstForceView view = model._view;
    try {
      assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel, applet));
      assertTrue(SwingUtilities.isDescendingFrom(view.forceSlider, applet));
      assertFalse(view.drawingFrame.isShowing());
      assertTrue(view.BarGraph.isShowing());
      assertSame(host, view.BarGraph.getOwner());

      SwingUtilities.invokeAndWait(view.stepButton::doClick);
      // Index 3 is the bottom-right message; one step at the starting 10 N on 2 kg brings the
      // speed to 0.10 m/s.
      assertEquals("v = 0.10  m/s", view.drawingPanel.messages[3]);
      SwingUtilities.invokeAndWait(view.playPauseButton::doClick);
      applet.stop();
      assertTrue(model._simulation.isPaused());
      // No longer displayable means stop disposed the dialog rather than just hiding it.
      assertFalse(view.BarGraph.isDisplayable());
    }
    finally { host.dispose(); }
  }
}
