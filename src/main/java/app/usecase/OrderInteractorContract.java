package app.usecase;

/**
 * Dismisses completed orders from the home order widget.
 */
public interface OrderInteractorContract {
}
