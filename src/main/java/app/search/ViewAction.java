package app.search;

/**
 * Something a product list screen asks its view to do, such as a navigation.
 */
public abstract class ViewAction {
}
