package app.trolley7;

/**
 * Common supertype of the trolley actions declared in this package.
 */
public abstract class TrolleyUiAction {
}
