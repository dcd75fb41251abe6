/*
 * Stateless SearchState with one shared INSTANCE; it has no fields.
 */
package app.storesearch2;

public final class SearchIdle extends SearchState {
   public static final SearchIdle INSTANCE = new SearchIdle();
}
