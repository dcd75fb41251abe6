package app.shared.fallback;

/**
 * Accessibility description of a checkout selector: its state, a bagging option, a price or a day
 * and slot.
 */
public abstract class AccessibilityContent {
}
