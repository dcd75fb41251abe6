package app.trolley.analytics2;

/**
 * Pricing carried by a trolley Success state.
 */
public interface PricingConfig {
}
