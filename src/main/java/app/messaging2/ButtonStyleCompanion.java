package app.messaging2;

/**
 * The companion of {@link ButtonStyle}; its lookups are inlined at the callers.
 */
public final class ButtonStyleCompanion {
}
