// Stand-in for the feature-flag SDK (not served by any registry): optional application info of its configuration.
package app.settings;

public final class OptionalSettings {
    public final String applicationId;
    public final String applicationVersion;

    public OptionalSettings(String applicationId, String applicationVersion) {
        this.applicationId = applicationId;
        this.applicationVersion = applicationVersion;
    }
}
