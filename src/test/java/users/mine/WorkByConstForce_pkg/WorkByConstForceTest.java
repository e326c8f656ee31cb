/*
 * Tests the program as built from a command line with no arguments: each test makes a fresh model
 * and view and ends it afterwards. Clicks and slider changes go through invokeAndWait, so they run
 * on the event thread and finish before the assertions read the model or the view. The tests cover
 * the starting scene, play and pause, single steps, reset, the force slider and the 2 m cap on
 * work. The last test starts main in a separate JVM to check that closing the window stops the run
 * and ends the process.
 */
package users.mine.WorkByConstForce_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The program as started from its command line; a user's clicks run on the event thread */
public class WorkByConstForceTest {
  private WorkByConstForce model;
  private WorkByConstForceView view;

  @Before
  public void start() {
    model = new WorkByConstForce(new String[0]);
    view = model._view;
  }

  @After
  public void close() {
    // Ends this model's run so its loop does not keep stepping while the next test builds a new
    // model.
    model._onExit();
  }

  private static void onSwing(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  private void click(JButton button, int times) throws Exception {
    for (int i = 0; i < times; i++) onSwing(button::doClick);
  }

  private static String icon(JButton button) {
    // Buttons are told apart by the ending of the icon's description, such as play.gif or
    // pause.gif.
    return ((ImageIcon) button.getIcon()).getDescription();
  }

  private void assertMessages(String... messages) {
    assertArrayEquals(messages, view.drawingPanel.messages);
  }

  /** The block, the arrow, the labels, the corner messages and both bars show the model's values */
  private void assertViewFollowsModel() {
    assertEquals(model.x, view.mass.x, 0);
    assertEquals(model.x, view.mLabel.x, 0);
    assertEquals(model.xf, view.force.x, 0);
    // The force label sits 0.4 right of the arrow's x: at the start -1.5 + 0.4 = -1.1.
    assertEquals(model.xf + 0.4, view.fLabel.x, 0);
    assertEquals(model._method_for_fLabel_text(), view.fLabel.text);
    // The four corner messages, in the order top left, top right, bottom left, bottom right.
    assertMessages(model._method_for_drawingPanel_TLmessage(), model._method_for_drawingPanel_TRmessage(),
        model._method_for_drawingPanel_BLmessage(), model._method_for_drawingPanel_BRmessage());
    assertEquals(model.K, view.kBar.sizeY, 0);
    assertEquals(model.W, view.workBar.sizeY, 0);
  }

  @Test
  public void startsPausedShowingTheWholeScene() {
    JFrame frame = (JFrame) view.drawingFrame;
    assertEquals("Work and Kinetic Energy", frame.getTitle());
    assertEquals(new Rectangle(2, 22, 665, 302), frame.getBounds());
    assertTrue(frame.isShowing());
    assertEquals("Work/Energy Histogram", view.BarGraph.getTitle());
    assertEquals(new Rectangle(665, 18, 232, 300), view.BarGraph.getBounds());
    assertTrue(view.BarGraph.isShowing());
    assertTrue(model._simulation.isPaused());

    assertEquals(0, view.mass.x, 0);
    assertEquals("m = 2.0 kg", view.mLabel.text);
    assertEquals(-1.5, view.force.x, 0);
    assertEquals(Color.RED, view.force.lineColor);
    assertEquals("F = 10.0 N", view.fLabel.text);
    // A tolerance is needed because -1.5 + 0.4 is not exactly -1.1 in floating point.
    assertEquals(-1.1, view.fLabel.x, 1e-12);
    assertEquals(Color.LIGHT_GRAY, view.floor.fillColor);
    assertEquals(0.5, view.startLine.x, 0);
    assertEquals(2.5, view.endLine.x, 0);
    assertEquals("d = 2.0 m", view.dLabel.text);
    // Each pointer's x plus its width ends on a line: the left at 0.5, the right at 2.5, the 2 m
    // the d label shows.
    assertEquals(0.5, view.leftDPtr.x + view.leftDPtr.sizeX, 1e-12);
    assertEquals(2.5, view.rightDPtr.x + view.rightDPtr.sizeX, 1e-12);
    assertMessages("Work = 0.00 J", "d = 0.00 m", "KE = 0.00  J", "v = 0.00  m/s");

    assertTrue(icon(view.playPauseButton).endsWith("play.gif"));
    assertTrue(icon(view.stepButton).endsWith("step.gif"));
    assertTrue(icon(view.resetButton).endsWith("reset.gif"));
    assertEquals("Force = 10.00 N", ((TitledBorder) view.forceSlider.getBorder()).getTitle());
    // 21 labels, reading 0.00 at the slider's minimum and 20.00 at its maximum.
    assertEquals(21, view.forceSlider.getLabelTable().size());
    assertEquals("0.00", ((JLabel) view.forceSlider.getLabelTable().get(0)).getText());
    assertEquals("20.00", ((JLabel) view.forceSlider.getLabelTable().get(view.forceSlider.getMaximum())).getText());

    assertEquals("Work", view.workLabel.text);
    assertEquals(Color.BLUE, view.workLabel.lineColor);
    assertEquals("KE", view.kLabel.text);
    assertEquals(Color.RED, view.kLabel.lineColor);
  }

  @Test
  public void runMovesTheSceneFrameByFrameUntilPaused() throws Exception {
    long start = System.nanoTime();
    click(view.playPauseButton, 1);
    assertTrue(model._simulation.isPlaying());
    assertTrue(icon(view.playPauseButton).endsWith("pause.gif"));
    Thread.sleep(500);
    click(view.playPauseButton, 1);
    onSwing(() -> { });  // a frame the loop queued before the pause
    // At 10 N on 2 kg each step adds 0.1 m/s, so v/0.1 counts the steps taken. At 20 frames a
    // second a frame takes 50 ms, so 620 ms since start allows at most 620/50 + 1 = 13 frames.
    long frames = Math.round(model.v / 0.1), mostFrames = (System.nanoTime() - start) / 50_000_000 + 1;
    assertTrue(model._simulation.isPaused());
    assertTrue(icon(view.playPauseButton).endsWith("play.gif"));
    assertTrue(frames + " frames, at 20 a second no more than " + mostFrames, frames >= 3 && frames <= mostFrames);
    assertViewFollowsModel();
    // If x still holds 200 ms after the pause, the loop has stopped stepping.
    double x = model.x;
    Thread.sleep(200);
    assertEquals(x, model.x, 0);
  }

  @Test
  public void stepAdvancesOneStepAndTheWorkStopsAtTwoMetres() throws Exception {
    click(view.stepButton, 1);
    // Each step adds 0.1 m/s and moves x by 0.1 × 0.02 = 0.002 m. So Work = 10 × 0.002 = 0.02 J, d
    // rounds to 0.00 and KE = ½ × 2 × 0.1² = 0.01 J.
    assertMessages("Work = 0.02 J", "d = 0.00 m", "KE = 0.01  J", "v = 0.10  m/s");
    click(view.stepButton, 45);
    // Unconstrained, 46 steps would give 4.6 m/s. Past 2 m the work stays at 10 × 2 = 20 J, so v =
    // √(2 × 20 / 2) ≈ 4.47.
    assertMessages("Work = 20.00 J", "d = 2.00 m", "KE = 20.00  J", "v = 4.47  m/s");
    double x = model.x;
    click(view.stepButton, 1);
    // The block keeps sliding, but the displayed work, distance and energy stay at the cap.
    assertTrue(model.x > x);
    assertViewFollowsModel();
    assertMessages("Work = 20.00 J", "d = 2.00 m", "KE = 20.00  J", "v = 4.47  m/s");
  }

  @Test
  public void resetRestoresTheStartPaused() throws Exception {
    // Three quarters of the slider's range is 15 N, as the slider test shows.
    onSwing(() -> view.forceSlider.setValue(view.forceSlider.getMaximum() * 3 / 4));
    click(view.playPauseButton, 1);
    click(view.stepButton, 3);
    click(view.resetButton, 1);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.x, 0);
    assertEquals(10, model.F, 0);
    assertEquals("Force = 10.00 N", ((TitledBorder) view.forceSlider.getBorder()).getTitle());
    // Reset puts the slider back at its middle, the 10 N start.
    assertEquals(view.forceSlider.getMaximum() / 2, view.forceSlider.getValue());
    assertMessages("Work = 0.00 J", "d = 0.00 m", "KE = 0.00  J", "v = 0.00  m/s");
    assertViewFollowsModel();
  }

  @Test
  public void pressingTheSliderResetsAndDraggingItSetsTheForce() throws Exception {
    click(view.stepButton, 3);
    // A primary-button press on the slider must set the speed back to 0.
    onSwing(() -> view.forceSlider.dispatchEvent(new MouseEvent(view.forceSlider, MouseEvent.MOUSE_PRESSED,
        System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
    assertEquals(0, model.v, 0);
    onSwing(() -> view.forceSlider.setValue(view.forceSlider.getMaximum() * 3 / 4));
    assertEquals(15, model.F, 0);
    assertEquals("F = 15.0 N", view.fLabel.text);
    assertEquals("Force = 15.00 N", ((TitledBorder) view.forceSlider.getBorder()).getTitle());
    click(view.stepButton, 1);
    // 15 N on 2 kg gives 7.5 m/s², so one 0.02 s step adds 0.15 m/s.
    assertEquals(0.15, model.v, 1e-12);
  }

  @Test
  public void pastTwoMetresTheWorkAndEnergyStayAtTheirCap() {
    // Calls the evolution and constraint steps directly, with no loop or event thread involved.
    model.F = 5;
    model.x = 2.0;  // still on the road: pushed
    model.v = 1;
    model._evolution1();
    model._constraints1();
    // v grows by 5/2 × 0.02 = 0.05 to 1.05, and x moves 1.05 × 0.02 = 0.021, giving d = 2.021.
    assertEquals(1.05, model.v, 1e-12);
    assertEquals(2.021, model.d, 1e-12);
    assertEquals(10, model.W, 1e-12);  // past 2 m already: 2 m times F
    model._evolution1();  // past the end: sliding on at the last displacement
    model._constraints1();
    assertEquals(2.042, model.x, 1e-12);
    assertEquals(2.0, model.d, 0);
    // x moves another 0.021 at the old speed. Then d is held at 2.0 and v becomes √(2K/m) = √(2 ×
    // 10 / 2) = √10.
    assertEquals(Math.sqrt(10), model.v, 1e-12);
    assertEquals(10, model.K, 1e-12);
  }

  /** The program as started from its command line, running, its window then closed by the user */
  public static void main(String[] args) throws Exception {
    WorkByConstForce program = new WorkByConstForce(args);
    program._play();
    // The hook runs as the JVM ends, so its line tells whether the close paused the run.
    Runtime.getRuntime().addShutdownHook(new Thread(
        () -> System.out.println(program._simulation.isPlaying() ? "still running" : "run stopped")));
    Window frame = (Window) program._view.drawingFrame;
    // The close is queued on the event thread, after any setup already waiting there.
    SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  @Test
  public void closingTheWindowStopsTheRunAndEndsTheProgram() throws Exception {
    // The child uses the same java executable and class path as this test, with this class as its
    // main.
    Process program = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", System.getProperty("java.class.path"), WorkByConstForceTest.class.getName()).redirectErrorStream(true).start();
    assertTrue("the program ended", program.waitFor(30, TimeUnit.SECONDS));
    String output = new String(program.getInputStream().readAllBytes());
    // The output goes into the messages, so a failure shows what the child printed.
    assertEquals(output, 0, program.exitValue());
    assertTrue(output, output.contains("run stopped"));
  }
}
