// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls. The task of the lifecycle pause timer (kind 1 is the only one the app makes).
package com.adobe.marketing.mobile.lifecycle;

import java.util.TimerTask;

public final class LifecycleTimerTask extends TimerTask {
    private final LifecycleTimerState state;

    public LifecycleTimerTask(int kind, LifecycleTimerState state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.fire();
    }
}
