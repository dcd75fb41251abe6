// Stand-in for the listener node of a listenable future (copied into the merged helper DortatiaHelpers): the task, its
// executor and the next listener.
package app.futures;

import java.util.concurrent.Executor;

public final class FutureListener {
    public final Runnable task;
    public final Executor executor;
    public FutureListener next;

    public FutureListener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
