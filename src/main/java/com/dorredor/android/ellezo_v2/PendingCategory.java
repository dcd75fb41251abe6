/*
 * Pairs a category with an isHeader flag and gives the pair value-based equals and hashCode over
 * both fields.
 */
package com.dorredor.android.ellezo_v2;

import com.dorredor.android.core_models.product.categories.Category;
import com.google.android.play.core.assetpacks.z0_2;

public final class PendingCategory {
   public final Category category;
   public final boolean isHeader;

   /**
    * category goes to z0_2.r and is dereferenced by hashCode, so it must not be null.
    */
   public PendingCategory(Category category, boolean isHeader) {
      z0_2.r("category", category);
      this.category = category;
      this.isHeader = isHeader;
   }

   @Override
   public String toString() {
      return "PendingCategory(category=" + this.category + ", isHeader=" + this.isHeader + ")";
   }

   /**
    * Example: the same category as a header and as a non-header hashes to h*31+1 and h*31, so the
    * two differ by exactly 1, and equals also keeps them apart.
    */
   @Override
   public int hashCode() {
      int result = this.category.hashCode() * 31;
      int header = this.isHeader ? 1 : 0;
      return result + header;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PendingCategory)) {
         return false;
      } else {
         PendingCategory pending = (PendingCategory)other;
         if(!z0_2.g(this.category, pending.category)) {
            return false;
         } else {
            return this.isHeader == pending.isHeader;
         }
      }
   }
}
