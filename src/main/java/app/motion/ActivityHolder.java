/*
 * Bundles a weakly held Activity with a timer, a label and a Handler on the main looper.
 */
package app.motion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Timer;

public final class ActivityHolder {
  public static final int STATE_IDLE = 0;

  public final WeakReference activityRef;
  public Timer timer;
  public String label;
  public final Handler mainHandler;

  public ActivityHolder(Activity activity) {
    // get() may return null once the Activity is collected.
    activityRef = new WeakReference<>(activity);
    label = null;
    mainHandler = new Handler(Looper.getMainLooper());
  }
}
