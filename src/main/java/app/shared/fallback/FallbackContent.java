/*
 * Single shared instance of a FallbackBase subclass that adds no members.
 */
package app.shared.fallback;

public final class FallbackContent extends FallbackBase {
    public static final FallbackContent INSTANCE = new FallbackContent();
}
