package app.shoppinglist5;

/**
 * Price header state of a loaded list: Loading or Idle, each with its message resources.
 */
public interface ViewState {
}
