/*
 * Maps a position back to a SearchResultType by scanning SearchResultType.values() in declaration
 * order and taking the first type whose getPosition equals the argument.
 */
package app.storesearch2;

public final class SearchResultTypeCompanion {
   // Falls back to LIST when no type has the given position.
   public static SearchResultType fromPosition(int position) {
      SearchResultType[] types = SearchResultType.values();
      int count = types.length;
      int index = 0;

      SearchResultType match;
      while(true) {
         if (index < count) {
            match = types[index];
            boolean found;
            if (match.getPosition() == position) {
               found = true;
            } else {
               found = false;
            }

            if (!found) {
               ++index;
               continue;
            }
            break;
         }

         // Reached only when the scan finds no match. For example, fromPosition(1) returns MAP at
         // index 1, while fromPosition(5) or fromPosition(-1) ends here with null and becomes LIST
         // below.
         match = null;
         break;
      }

      SearchResultType result = match;
      if (match == null) {
         result = SearchResultType.LIST;
      }

      return result;
   }
}
