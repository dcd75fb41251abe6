package app.pending;

import app.messaging4.MessagingTopicTask;

/**
 * Holds the tuple of state objects needed to resume a pending enqueue.
 */
public final class PendingCallback {
    public final ConnectionSettings holder;

    public final MessagingTopicTask taskSource;

    public final Runnable action;

    /**
     * All three references are stored as given, with no null checks.
     */
    public PendingCallback(ConnectionSettings holder,
                             MessagingTopicTask taskSource,
                             Runnable action) {
        this.holder = holder;
        this.taskSource = taskSource;
        this.action = action;
    }
}
