/*
 * Stateless SearchState with one shared INSTANCE; it carries no error details.
 */
package app.storesearch2;

public final class SearchFailed extends SearchState {
   public static final SearchFailed INSTANCE = new SearchFailed();
}
