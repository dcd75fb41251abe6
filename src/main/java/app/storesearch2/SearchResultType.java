/*
 * The two result views: LIST at position 0 and MAP at position 1. Each is paired with a string
 * resource id for its label, and SearchResultTypeCompanion.fromPosition maps a position back to a
 * type.
 */
package app.storesearch2;

import com.dorredor.android.dortatia.R;

public enum SearchResultType {
   LIST(0, R.string.store_search_result_list),
   MAP(1, R.string.store_search_result_map);

   public static final SearchResultTypeCompanion Companion;

   private final int label;
   private final int position;
   static {
      Companion = new SearchResultTypeCompanion();
   }

   /**
    * The arguments are (position, label), the reverse of the field declaration order.
    */
   SearchResultType(int position, int label) {
      this.position = position;
      this.label = label;
   }

   public final int getLabel() {
      return this.label;
   }

   public final int getPosition() {
      return this.position;
   }
}
