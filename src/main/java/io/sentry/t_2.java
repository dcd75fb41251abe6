/*
 * Hook for events and transactions; events pass through unchanged by default.
 */
package io.sentry;

public interface t_2 {

    default io.sentry.protocol.z_2 processEvent(io.sentry.protocol.z_2 event, w_2 hint) {
        return event;
    }

    o2_2 processTransaction(o2_2 transaction, w_2 hint);
}
