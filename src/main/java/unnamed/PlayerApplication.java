/*
 * Runs a 1920 by 1080 application on ApplicationXlet. setUp prepares the screen, off-screen
 * buffer, frame timer and Clock2 link, then runs the subclass hooks, and tearDown stops and frees
 * them. One-shot Tasks wait in TaskSlots with a millisecond deadline each, and dispatchMessages
 * fires them after the inherited message handling. FrameTickTask drives updateApplication, which
 * turns elapsed time into Timeline ticks.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class PlayerApplication extends ApplicationXlet implements KeyListener, Screen {
   public Timeline timer;
   private TaskSlots timerSlots;
   private long startTimeMillis;
   /**
    * Index of the last tick handled by updateApplication; it is -1 until the first call, so that
    * call ticks.
    */
   private long lastTick;
  private PlayerFactory menuController;

  /**
   * setupDisplay must come first: it creates the timer and timer slots that the hooks in
   * endOfApplication can reach through scheduleTimer.
   */
  public void setUp() throws InterruptedException {
    this.setupDisplay();
    this.endOfApplication();
  }

  public void endOfApplication() throws InterruptedException {
    this.prepareScene();
    this.onStarted();
  }

  public final void setupDisplay() {
    final int n = 1920;
    final int n2 = 1080;

    final Dimension d = new Dimension(n, n2);
    Clock2.setBackgroundResolution(d.width, d.height);
    Clock2.setGraphicsResolution(d.width, d.height);
    Clock2.setVideoResolution(d.width, d.height);
    HaviScreen.initialize(this);
    HaviScreen.show();
    HaviScreen.addKeyListener(this);
    // The screen-sized buffer and its Graphics2D are published through PlatformInfo and are
    // disposed and nulled again in tearDown.
    PlatformInfo.placeholderImage = HaviScreen.createBuffer(n, n2);
    PlatformInfo.graphics = (Graphics2D) PlatformInfo.placeholderImage.getGraphics();
    PlatformInfo.width = n;
    PlatformInfo.height = n2;
    PlatformInfo.resetComposite();
    this.timer = new FrameTickTask(this, 41);
    Logger.setScene(this.timer);
    this.menuController = new PlayerFactory();
    // With the default restartThread returning false, Clock2.init is used; a subclass returning
    // true gets Clock2.start with its waitForRestart listener.
    if (this.restartThread()) {
      Clock2.start(this.menuController, this.getContext(), this, this, this.waitForRestart());
    }
    else {
      Clock2.init(this.menuController, this.getContext(), this, this);
    }
    this.timerSlots = new TaskSlots();
    this.startTimeMillis = System.currentTimeMillis();
    this.lastTick = -1L;
  }

  public final void tearDown() {
    Logger.log(1, "Interrupted", Thread.currentThread().isInterrupted());
    this.stopAll();
    if (PlatformInfo.graphics != null) {
      PlatformInfo.graphics.dispose();
      PlatformInfo.graphics = null;
    }
    if (PlatformInfo.placeholderImage != null) {
      HaviScreen.destroyBuffer(PlatformInfo.placeholderImage);
      PlatformInfo.placeholderImage = null;
    }
    HaviScreen.removeKeyListener(this);
    HaviScreen.destroy();
    Clock2.terminate();
  }

  public void stopAll() {
    Clock2.stop(false);
    this.onStopped();
    Clock2.setActive(false);
    this.releaseResources();
  }

  public final void onPaused() {
  }

  public final void onRestarted() {
  }

  public void keyTyped(final KeyEvent e) {
  }

  public void keyPressed(final KeyEvent e) {
  }

  public void keyReleased(final KeyEvent e) {
  }

  /**
   * n is a delay in milliseconds: at time T the slot's deadline becomes T + n, and
   * dispatchMessages runs the task on its first pass at or after that time.
   */
  public final void scheduleTimer(final long n, final Task task) {
    final TaskSlots timerSlots = this.timerSlots;
    final Task task2 = task;
    final long n2 = n;
    final TaskSlots timerSlots2 = timerSlots;
    int index;
    // Reuse the task's slot if it is already scheduled, else take a free one
    if ((index = timerSlots.indexOf(task2)) == -1) {
      index = timerSlots2.indexOf(null);
    }
    // Neither the task nor an empty (null) slot was found, so every slot is taken.
    if (index == -1) {
      throw new RuntimeException("Too many timers");
    }
    timerSlots2.ids[index] = System.currentTimeMillis() + n2;
    timerSlots2.tasks[index] = task2;
  }

  /**
   * False once the task has fired or been cancelled, since both clear its slot.
   */
  public final boolean hasTimer(final Task task) {
    final TaskSlots timerSlots = this.timerSlots;
    final Task task2 = task;
    final TaskSlots timerSlots2 = timerSlots;
    return timerSlots.indexOf(task2) != -1;
  }

  /**
   * A deadline of -1 is skipped by dispatchMessages; a task that is not scheduled is ignored.
   */
  public final void cancelTimer(final Task task) {
    final TaskSlots timerSlots = this.timerSlots;
    final Task task2 = task;
    final TaskSlots timerSlots2 = timerSlots;
    final int index;
    if ((index = timerSlots.indexOf(task2)) != -1) {
      timerSlots2.ids[index] = -1L;
      timerSlots2.tasks[index] = null;
    }
  }

  public void onTitleChange(int n) {
  }

  /**
   * Empty hooks for subclasses: prepareScene and onStarted run from endOfApplication, and
   * onStopped and releaseResources from stopAll.
   */
  public void prepareScene() throws InterruptedException {
  }

  public void releaseResources() {
  }

  public void onStarted() {
  }

  public void onStopped() {
  }

  public final boolean updateApplication() {
    if (this.timer == null) {
      return false;
    }
    final long n = System.currentTimeMillis() - this.startTimeMillis;
    final long ticks;
    // n2 is the number of whole periods missed since the last handled tick. With a period of 41
    // and 130 ms elapsed, ticks is 3, so after lastTick 0, tick(2) runs; another call in the same
    // period gives -1 and skips.
    final int n2 = (int)((ticks = n / this.timer.period) - this.lastTick - 1L);
    boolean b = false;
    if (n2 >= 0) {
      b = this.timer.tick(n2);
      this.lastTick = ticks;
    }
    // The dirty areas are repainted on every call, even when no tick was due.
    return b | this.timer.repaintDirtyAreas();
  }

  protected final boolean dispatchMessages() throws InterruptedException {
    final boolean b = super.dispatchMessages();
    final TaskSlots timerSlots = this.timerSlots;
    final long currentTimeMillis = System.currentTimeMillis();
    boolean b2 = false;
    // Run and clear every timer whose deadline has passed
    for (int length = timerSlots.ids.length, i = 0; i < length; ++i) {
      if (timerSlots.ids[i] > 0L && currentTimeMillis >= timerSlots.ids[i]) {
        final Task task = timerSlots.tasks[i];
        // The slot is cleared before run, so a task that reschedules itself inside run keeps its
        // new deadline.
        timerSlots.ids[i] = -1L;
        timerSlots.tasks[i] = null;
        task.run();
        b2 = true;
      }
    }
    return b | b2;
  }

  public PlayerListener waitForRestart() {
    return null;
  }

  public boolean restartThread() {
    return false;
  }
}
