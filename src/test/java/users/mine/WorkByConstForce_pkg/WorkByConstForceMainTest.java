/*
 * Runs main with the look-and-feel options and checks the result on the program's window, found by
 * its title. Look and feel and window decoration are process-wide Swing settings. So the field
 * keeps the look and feel in force when the test instance was made, and the after-method closes
 * every window and puts those settings back before the next test.
 */
package users.mine.WorkByConstForce_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthRootPaneUI;

import org.junit.After;
import org.junit.Test;

/** The command-line options, through main */
public class WorkByConstForceMainTest {
  private final LookAndFeel before = UIManager.getLookAndFeel();

  @After
  public void restore() throws Exception {
    for (Window window : Window.getWindows()) window.dispose();
    UIManager.setLookAndFeel(before);
    JFrame.setDefaultLookAndFeelDecorated(false);
    JDialog.setDefaultLookAndFeelDecorated(false);
  }

  private static JFrame started() {
    for (Frame frame : Frame.getFrames())
      if (frame.isShowing() && "Work and Kinetic Energy".equals(frame.getTitle())) return (JFrame) frame;
    // fail throws, so the return below only satisfies the compiler.
    fail("the program's window is not showing");
    return null;
  }

  @Test
  public void theWindowsTakeALookAndFeelNamedWithoutCase() {
    // The name is given in lower case yet must select Nimbus.
    WorkByConstForce.main(new String[] { "-_lookAndFeel", "nimbus", "-_doNotDecorateWindows" });
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    // A Synth root pane UI shows the window was built after Nimbus was installed.
    assertTrue(started().getRootPane().getUI() instanceof SynthRootPaneUI);
  }

  @Test
  public void anUnknownLookAndFeelKeepsTheDefaultAndSaysSo() {
    PrintStream err = System.err;
    ByteArrayOutputStream said = new ByteArrayOutputStream();
    // Standard error goes to an auto-flushing buffer so the complaint can be read; the finally
    // restores it even if main throws.
    System.setErr(new PrintStream(said, true));
    try { WorkByConstForce.main(new String[] { "-_lookAndFeel", "nosuch" }); }
    finally { System.setErr(err); }
    assertEquals(before.getName(), UIManager.getLookAndFeel().getName());
    assertTrue(said.toString(), said.toString().contains("nosuch"));
    // With an unknown name the program must still open its window.
    started();
  }
}
