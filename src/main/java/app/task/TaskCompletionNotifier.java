/*
 * Binds one listener to an executor. When a task finishes, it posts a CompletionRunnable of the
 * matching kind to that executor. The constructor fixes the kind: 0 for a SuccessListener, 1 for a
 * FailureListener, 2 for a DispatchingCallback.
 */
package app.task;

import java.util.concurrent.Executor;

import app.dispatch2.DispatchingCallback;
import app.executors.HomeCompanion;
import app.pulltorefresh.AssetPackTask;

public final class TaskCompletionNotifier implements ListRefreshEvent {
    
    public final Executor executor;
    public final Object lock;
    public final Object listener;
    public final int kind;

    public TaskCompletionNotifier(HomeCompanion instance, SuccessListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = instance;
        this.listener = listener;
    }

    public TaskCompletionNotifier(Executor instance, DispatchingCallback listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = instance;
        this.listener = listener;
    }

    public TaskCompletionNotifier(Executor instance, FailureListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = instance;
        this.listener = listener;
    }

    /**
     * Kind 0 posts for any outcome, kind 1 only for unsuccessful tasks, and kind 2 only for
     * successful ones. A null listener means nothing is posted.
     */
    public final void notifyCompletion(AssetPackTask result) {
        switch(this.kind) {
            case 0:
                synchronized (this.lock) {
                    if (listener == null) {
                        return;
                    }
                }
                // Posted after the lock is released; the runnable takes the lock again and
                // rechecks the listener before calling it.
                this.executor.execute(new CompletionRunnable(this, 0, result));
                break;
            case 1:
                if (!result.isSuccessful()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new CompletionRunnable(this, 1, result));
                }
                break;
            default:
                if (result.isSuccessful()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new CompletionRunnable(this, 2, result));
                }
        }
    }
}
