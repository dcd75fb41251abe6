/*
 * Supplies a disclaimer as plain and styled text and reports whether pricing is weighted.
 */
package product.disclaimer;

public interface DisclaimerContent {
    String getDisclaimerText();

    CharSequence getSpannedDisclaimer();

    boolean hasWeightedPricing();
}
