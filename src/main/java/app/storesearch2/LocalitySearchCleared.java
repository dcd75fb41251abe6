/*
 * Stateless SearchState; onLocalitySearch sets its shared INSTANCE on uiState.
 */
package app.storesearch2;

public final class LocalitySearchCleared extends SearchState {
   public static final LocalitySearchCleared INSTANCE = new LocalitySearchCleared();
}
