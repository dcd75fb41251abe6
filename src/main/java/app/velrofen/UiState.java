package app.velrofen;

/**
 * Base of the unlink screen's states: LoadingState, DialogState and PageDialogState.
 */
public abstract class UiState {
}
