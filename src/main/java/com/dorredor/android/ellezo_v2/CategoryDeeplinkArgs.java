/*
 * Immutable value holding a category deep link's target: initial and root category ids, a specials
 * flag and a filter list. equals, hashCode and toString all read the same four fields in the same
 * order, so two instances built from equal inputs compare equal and hash alike.
 */
package com.dorredor.android.ellezo_v2;

import com.google.android.play.core.assetpacks.z0_2;
import text.HashUtils;

import java.util.List;

public final class CategoryDeeplinkArgs {
   public final String initialCategoryId;
   public final String rootCategoryId;
   public final boolean viewSpecials;
   public final List filters;

   /**
    * The parameter order puts filters before viewSpecials, unlike the field order, so positional
    * callers must follow this signature.
    */
   public CategoryDeeplinkArgs(String initialCategoryId, String rootCategoryId, List filters, boolean viewSpecials) {
      this.initialCategoryId = initialCategoryId;
      this.rootCategoryId = rootCategoryId;
      this.viewSpecials = viewSpecials;
      this.filters = filters;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof CategoryDeeplinkArgs)) {
         return false;
      } else {
         CategoryDeeplinkArgs other = (CategoryDeeplinkArgs)object;
         // Fields are compared in declaration order through z0_2.g, with viewSpecials compared by
         // value, and the first mismatch returns false.
         if (!z0_2.g(this.initialCategoryId, other.initialCategoryId)) {
            return false;
         } else if (!z0_2.g(this.rootCategoryId, other.rootCategoryId)) {
            return false;
         } else if (this.viewSpecials != other.viewSpecials) {
            return false;
         } else if (!z0_2.g(this.filters, other.filters)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String value = this.initialCategoryId;
      int filtersHash = 0;
      int initialHash;
      if (value == null) {
         initialHash = 0;
      } else {
         initialHash = value.hashCode();
      }

      value = this.rootCategoryId;
      int rootHash;
      if (value == null) {
         rootHash = 0;
      } else {
         rootHash = value.hashCode();
      }

      int specialsHash = this.viewSpecials ? 1 : 0;

      List filterList = this.filters;
      if (filterList != null) {
         filtersHash = filterList.hashCode();
      }

      // Null ids or a null list hash as 0, and true hashes as 1. With both ids null, viewSpecials
      // true and filters null, the result is ((0 + 0*31)*31 + 1)*31 + 0 = 31.
      return ((rootHash + initialHash * 31) * 31 + specialsHash) * 31 + filtersHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CategoryDeeplinkArgs(initialCategoryId=");
      builder.append(this.initialCategoryId);
      builder.append(", rootCategoryId=");
      builder.append(this.rootCategoryId);
      builder.append(", viewSpecials=");
      builder.append(this.viewSpecials);
      builder.append(", filters=");
      return HashUtils.finishWithList(builder, this.filters, ")");
   }
}
