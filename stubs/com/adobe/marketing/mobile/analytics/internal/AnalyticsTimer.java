// Stand-in for the Adobe mobile SDK, which no registry serves: a one-shot timer; a = running, c = its lock.
package com.adobe.marketing.mobile.analytics.internal;

import java.util.Timer;
import java.util.TimerTask;

public final class AnalyticsTimer {
    public final Object c = new Object();
    public boolean a;
    private Timer timer;

    /** Cancels the pending task. */
    public void a() {
        synchronized (c) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            a = false;
        }
    }

    /** Runs the task once after the delay, in place of any pending one. */
    public void b(long delayMillis, TimerTask task) {
        synchronized (c) {
            a();
            timer = new Timer("AnalyticsTimer", true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (c) {
                        a = false;
                    }
                    task.run();
                }
            }, delayMillis);
            a = true;
        }
    }
}
