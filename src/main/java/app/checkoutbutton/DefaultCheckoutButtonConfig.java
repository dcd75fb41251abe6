package app.checkoutbutton;

import app.trolley.analytics2.CheckoutButtonConfig;

/**
 * The checkout button as shown by default: enabled with items to check out, and loading while a
 * checkout is under way.
 */
public final class DefaultCheckoutButtonConfig implements CheckoutButtonConfig {
    public final boolean isEnabled;
    public final boolean isLoading;

    public DefaultCheckoutButtonConfig(boolean isEnabled, boolean isLoading) {
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DefaultCheckoutButtonConfig && isEnabled == ((DefaultCheckoutButtonConfig) obj).isEnabled
                && isLoading == ((DefaultCheckoutButtonConfig) obj).isLoading);
    }

    @Override
    public int hashCode() {
        return (isEnabled ? 2 : 0) + (isLoading ? 1 : 0);
    }
}
