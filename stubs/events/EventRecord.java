// Stand-in for the analytics SDK's queued hit record (no registry serves the SDK): the timestamp, payload and event id that a stored entity holds.
package events;

public final class EventRecord {
    public final long timestamp;
    public final String payload;
    public final String eventIdentifier;

    public EventRecord(long timestamp, String payload, String eventIdentifier) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.eventIdentifier = eventIdentifier;
    }
}
