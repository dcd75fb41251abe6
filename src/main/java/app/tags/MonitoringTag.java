package app.tags;

/**
 * A tag that monitoring events carry, as a name and a value.
 */
public final class MonitoringTag {
    public final String name;
    public final String value;

    public MonitoringTag(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
