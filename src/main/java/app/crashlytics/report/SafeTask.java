/*
 * Runnable base whose `mode` picks how `run()` behaves: mode 0 lowers thread priority, then calls
 * `runPrioritized`. Every other mode calls `runGuarded` and reports any failure.
 */
package app.crashlytics.report;

import com.medallia.digital.mobilesdk.u8_2;

public abstract class SafeTask implements Runnable {
  public final int mode;

  public SafeTask(int mode) {
    this.mode = mode;
  }

  /**
   * No-op by default, so guarded-mode subclasses must override it to do anything.
   */
  public void runGuarded() {
  }

  public abstract void runPrioritized();

  public final void run() {
    int mode = this.mode;
    switch (mode) {
      case 0:
        // Android priority 10 is the background level, applied to the running thread before the
        // work starts.
        android.os.Process.setThreadPriority(10);
        runPrioritized();
        break;
      default:
        try {
          runGuarded();
        } catch (Exception | AssertionError e) {
          String message = e.getMessage();
          u8_2.k(message != null ? message : "Unknown error occurred");
        }
        break;
    }
  }
}
