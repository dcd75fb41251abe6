package app.checkout.sync;

/**
 * One-off action of the product search container: navigate, focus the search field or dismiss.
 */
public abstract class ProductSearchAction {
}
