/*
 * SearchInput carrying a locality query; onSuggestionSelected turns a null query into "".
 */
package app.storesearch2;

public final class LocalitySuggestionSelected extends SearchInput {
   public final String query;

   public LocalitySuggestionSelected(String query) {
      this.query = query;
   }
}
