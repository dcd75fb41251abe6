/*
 * Singleton SearchUiState that SearchViewModel sets when location services stay off.
 */
package app.cnc.search;

public final class ErrorState extends SearchUiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
