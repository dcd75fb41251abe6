/*
 * Stateless SearchState with one shared INSTANCE; it has no fields to compare.
 */
package app.storesearch2;

public final class SearchEmpty extends SearchState {
   public static final SearchEmpty INSTANCE = new SearchEmpty();
}
