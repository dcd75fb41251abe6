package app.lordania;

/**
 * A button of the order widget: its label, and whether it is loading or enabled.
 */
public abstract class ActionAvailability {
    public final OrderButtonTypes label;
    private final boolean loading;
    private final boolean enabled;

    public ActionAvailability(OrderButtonTypes label, boolean isLoading, boolean isEnabled) {
        this.label = label;
        this.loading = isLoading;
        this.enabled = isEnabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isLoading() {
        return this.loading;
    }
}
