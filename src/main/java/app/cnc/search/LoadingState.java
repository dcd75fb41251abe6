/*
 * Singleton SearchUiState that SearchViewModel.showLoadingState places in searchResults.
 */
package app.cnc.search;

public final class LoadingState extends SearchUiState {
    public static final LoadingState INSTANCE = new LoadingState();
}
