package app.result;

/**
 * State of a blocking operation shown over a screen: LoadTrolleyEvent while it runs, ErrorWrapper
 * when it failed.
 */
public abstract class AuthUiState {
}
