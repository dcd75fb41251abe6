package app.shop;

/**
 * What a shop-similar lookup reports to the screen: the similar products to open, none found, or
 * an error for the product.
 */
public abstract class ErrorDialogConfig {
}
