/*
 * Seven shared AccessibilityState constants, each a separate no-argument instance. This class adds
 * no state, so the constants differ only by reference and are told apart with == or by whatever
 * equality AccessibilityContent supplies.
 */
package app.checkout7;

import app.shared.fallback.AccessibilityContent;

public final class AccessibilityState extends AccessibilityContent {
    public static final AccessibilityState disabled;

    public static final AccessibilityState empty;
    public static final AccessibilityState error;
    /**
     * initial is built by its own field initialiser, which runs before the static block below
     * assigns the other six constants.
     */
    public static final AccessibilityState initial = new AccessibilityState();
    public static final AccessibilityState loading;
    public static final AccessibilityState refreshing;
    public static final AccessibilityState success;

    static {
        loading = new AccessibilityState();
        empty = new AccessibilityState();
        error = new AccessibilityState();
        success = new AccessibilityState();
        refreshing = new AccessibilityState();
        disabled = new AccessibilityState();
    }
}
