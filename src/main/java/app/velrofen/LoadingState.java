/*
 * Singleton screen state that the view model starts in and resets to.
 */
package app.velrofen;

public final class LoadingState extends UiState {
    public static final LoadingState INSTANCE = new LoadingState();
}
