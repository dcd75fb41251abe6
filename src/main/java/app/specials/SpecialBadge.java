/*
 * Contract that every badge fills: roundel drawable, accessibility text, secondary pill (which may
 * be null) and banner colour.
 */
package app.specials;

public interface SpecialBadge {
    int getRoundelIcon();
    String getAccessibilityLabel();

    SecondaryPillConfig getSecondaryPill();

    int getBannerColor();
}
