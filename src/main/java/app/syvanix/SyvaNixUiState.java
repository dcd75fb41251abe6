package app.syvanix;

/**
 * State of the "have you forgotten" screen: initial, loading or the suggested products.
 */
public abstract class SyvaNixUiState {
}
