// Stand-in for the Adobe mobile SDK, which no registry serves: hands queued items one by one, in order, to a handler; an item the handler does not take stays first until the next offer.
package c8;

import app.dratabex.p_2;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

public final class SerialWorkDispatcher<T> {
    private final e_2<T> handler;
    private final Queue<T> queue = new ConcurrentLinkedQueue<>();
    private final ExecutorService executor = o7.b_2.a;

    public SerialWorkDispatcher(e_2<T> handler) {
        this.handler = handler;
    }

    /** Queues the item. */
    public void b(T item) {
        queue.offer(item);
        executor.execute(this::drain);
    }

    private synchronized void drain() {
        T item;
        while ((item = queue.peek()) != null) {
            try {
                if (!handler.g(item)) {
                    return;
                }
            } catch (Exception e) {
                p_2.a("SerialWorkDispatcher - dropping an item that failed: " + e);
            }
            queue.poll();
        }
    }
}
