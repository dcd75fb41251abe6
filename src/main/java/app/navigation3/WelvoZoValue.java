package app.navigation3;

/**
 * A result that the more screen acts on: close, the default destination, or the product browser.
 */
public abstract class WelvoZoValue {
}
