// Stand-in for the waiter node of a listenable future's waiter stack (copied into the merged helper DortatiaHelpers): the
// waiting thread and the next waiter, which the helper's atomic operations set.
package app.futures;

public final class FutureWaiter {
    public volatile Thread thread;
    public volatile FutureWaiter next;

    public FutureWaiter() {
        this.thread = Thread.currentThread();
    }
}
