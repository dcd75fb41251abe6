/*
 * Value holder for a list of results. Two instances are equal when z0_2.g holds for their results
 * lists, and hashCode and toString are derived from that same list.
 */
package app.resources.catalog;

import com.google.android.play.core.assetpacks.z0_2;

import utils.HashUtils;

import java.util.List;

public final class SuggestedListsCarouselData {
   public final List results;

   public SuggestedListsCarouselData(List results) {
      this.results = results;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuggestedListsCarouselData)) {
         return false;
      } else {
         SuggestedListsCarouselData otherData = (SuggestedListsCarouselData)other;
         return z0_2.g(this.results, otherData.results);
      }
   }

   @Override
   public int hashCode() {
      // results must be non-null here; a null list makes hashCode throw NullPointerException.
      return this.results.hashCode();
   }

   @Override
   public String toString() {
      return HashUtils.appendAndClose(new StringBuilder("SuggestedListsCarouselData(results="), this.results, ")");
   }
}
