// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls. The lifecycle pause timer: the state manager sets it up under lock, and the task answers the callback once it fires.
package com.adobe.marketing.mobile.lifecycle;

import com.adobe.marketing.mobile.AdobeCallback;

import java.util.Timer;
import java.util.TimerTask;

public final class LifecycleTimerState {
    public final Object lock = new Object();
    public TimerTask task;
    public Timer timer;
    public long timeout;
    public boolean running;
    public AdobeCallback callback;

    public void cancel() {
        synchronized (lock) {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            task = null;
            timeout = 0L;
            running = false;
        }
    }

    void fire() {
        AdobeCallback fired;
        synchronized (lock) {
            running = false;
            task = null;
            fired = callback;
        }
        if (fired != null) {
            fired.call(Boolean.TRUE);
        }
    }
}
