/*
 * Two search modes, each carrying the label that analytics maps record as the search type.
 */
package app.clickcollect.analytics;

public enum SearchContextType {
   KEYWORD("Keyword"),
   NEARBY("Nearby");
   private final String context;
   private SearchContextType(String context) {
       this.context = context;
   }
   public final String getContext() {
       return context;
   }
}
