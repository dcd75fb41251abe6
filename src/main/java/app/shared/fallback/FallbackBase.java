package app.shared.fallback;

/**
 * Content shown in place of a section that has nothing of its own to show.
 */
public abstract class FallbackBase {
}
