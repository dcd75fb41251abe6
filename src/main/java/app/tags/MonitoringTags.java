package app.tags;

/**
 * The tags that monitoring events are grouped by.
 */
public final class MonitoringTags {
    public static final MonitoringTag serialization = new MonitoringTag("error.type", "serialization");
    public static final MonitoringTag checkout = new MonitoringTag("feature", "checkout");

    private MonitoringTags() {
    }
}
