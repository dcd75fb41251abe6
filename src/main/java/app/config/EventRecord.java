/*
 * Holds one immutable event entry whose origin and key must be non-empty and whose value must be
 * non-null.
 */
package app.config;

import app.task.MissingFieldThrower;

/**
 * Immutable record of an origin, name, key, timestamp and value.
 */
public final class EventRecord {

    public final String origin;

    public final String name;

    public final long timestamp;

    public final String key;

    public final Object value;

    public EventRecord(String origin, String name, String key, long timestamp, Object value) {
        // The checks run before any assignment, so a rejected argument produces no instance. Name
        // and timestamp are not checked.
        MissingFieldThrower.requireNonEmpty(origin);
        MissingFieldThrower.requireNonEmpty(key);
        MissingFieldThrower.requireNonNull(value);
        this.origin = origin;
        this.name = name;
        this.key = key;
        this.timestamp = timestamp;
        this.value = value;
    }
}
