/*
 * All fields are final and set once in the constructor, so an instance never changes.
 * PendingCallback keeps one as its holder, next to a task and a Runnable.
 */
package app.pending;

/**
 * A simple container for {@link ConnectionHandle} and {@link ConnectionConfig}.
 */
public final class ConnectionSettings {
    public final ConnectionHandle connection;
    public final ConnectionConfig settings;

    public final boolean enabled;

    public final int timeout;

    public ConnectionSettings(ConnectionHandle connection, ConnectionConfig settings, boolean enabled, int timeout) {
        this.connection = connection;
        this.settings = settings;
        this.enabled = enabled;
        this.timeout = timeout;
    }
}
