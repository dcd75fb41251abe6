/*
 * Sends stored entities to a listener under privacy control. processQueue schedules a HitSendTask
 * on a single-thread executor only when not opted out and no task is already in flight. The task
 * peeks the store and hands the entity to the listener. optedOut starts true, so nothing is sent
 * until applyPrivacyStatus(OPT_IN) clears it and calls processQueue.
 */
package app.dratabex;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Persistence queue backed by a {@link CheckoutSlotTagKind} whose entities are handed
 * to an {@link EntityQueue} implementation in the same order that they were queued.
 */
public final class PersistentDrataBex extends PrivacyHandler {

    public final CheckoutSlotTagKind store;
    public final EntityQueue listener;
    public final AtomicBoolean optedOut;
    /**
     * processQueue sets this by compare-and-set, so a second call while it is true returns without
     * scheduling. HitSendTask clears it.
     */
    public final AtomicBoolean processing;
    public final ScheduledExecutorService executor;

    public PersistentDrataBex(final CheckoutSlotTagKind store, final EntityQueue listener) {
         
        optedOut = new AtomicBoolean(true);
        processing = new AtomicBoolean(false);
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        if (store == null) {
            throw new IllegalArgumentException(
            "Null value is not allowed in PersistentDrataBex Constructor.");
        }
        this.store = store;
        this.listener = listener;
        this.executor = executor;
    }

  public final void processQueue() {
        if (optedOut.get()) {
            return;
        }
        if (!this.processing.compareAndSet(false, true)) {
            return;
        }
        final HitSendTask processEventTask = new HitSendTask(this, 0);
        executor.execute(processEventTask);
    }
}
