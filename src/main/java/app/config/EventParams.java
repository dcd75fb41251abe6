/*
 * Carries an event's name, origin, creation time, persistence and time to live. Only active can
 * change after construction.
 */
package app.config;

/**
 * Holds an event's name, origin and timing settings.
 */
public final class EventParams {
    public final String name;
    public final long creationTime;
    public boolean active;
    public final String origin;
    public final long timeToLive;
    public final boolean persistent;

    public EventParams(
            String name,
            String origin,
            long creationTime,
            boolean persistent,
            long timeToLive
    ) {
        this.name = name;
        this.origin = origin;
        this.creationTime = creationTime;
        active = false;
        this.persistent = persistent;
        this.timeToLive = timeToLive;
    }

    /**
     * This constructor takes creation time first, unlike the full one. It sets persistence to
     * false and time to live to 0.
     */
    public EventParams(long creationTime, String name, String origin) {
        this(name, origin, creationTime, false, 0L);
    }
}
