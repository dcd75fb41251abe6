package app.tags;

/**
 * The tags that monitoring events are grouped by.
 */
public final class MonitoringTags {
    public static final MonitoringTag serialization = new MonitoringTag("error.type", "serialization");

    private MonitoringTags() {
    }
}
