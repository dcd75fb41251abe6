package app.categories;

/**
 * A one-off event of the category filter that its screen handles once: a category was selected, or
 * the filter was applied.
 */
public abstract class Event {
}
