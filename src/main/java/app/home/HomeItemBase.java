package app.home;

/**
 * Base type for home items; has no instance fields.
 */
public abstract class HomeItemBase {
}
