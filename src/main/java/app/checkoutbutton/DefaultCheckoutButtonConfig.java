package app.checkoutbutton;

import app.trolley.analytics2.CheckoutButtonConfig;

/**
 * The checkout button as shown by default.
 */
public final class DefaultCheckoutButtonConfig implements CheckoutButtonConfig {
}
