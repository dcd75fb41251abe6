package au.com.melmeren.point.net.engine;

import kotlinx.coroutines.Job;

/**
 * A running observation of the engine's state; stopping the engine cancels its job.
 */
public final class StateObserver {
    public final Job job;

    public StateObserver(Job job) {
        this.job = job;
    }
}
