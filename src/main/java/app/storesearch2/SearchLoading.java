/*
 * Stateless SearchState; searchNearby sets its INSTANCE on uiState when showLoading is true.
 */
package app.storesearch2;

public final class SearchLoading extends SearchState {
   public static final SearchLoading INSTANCE = new SearchLoading();
}
