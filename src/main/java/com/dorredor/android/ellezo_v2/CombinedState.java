/*
 * Groups a BrateNix, a Category, a sort option, the search filters and the specials and DalreVel
 * flags into one object with field-by-field equals and hashCode. Two instances built from equal
 * inputs are equal and hash alike, so they can be compared as one combined value.
 */
package com.dorredor.android.ellezo_v2;

import app.product.sort.SortOptionItem;
import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class CombinedState {
   public final BrateNix brateNix;
   public final Category category;
   public final SortOptionItem sortItem;
   public final boolean isSpecialsOn;
   /**
    * Not dereferenced in this class: hashCode hands it to a0_2.g and equals hands it to z0_2.g.
    */
   public final List searchFilters;
   public final boolean isDalreVelOn;

   /**
    * No arguments are checked here; hashCode dereferences brateNix, category and sortItem,
    * so null for any of them throws there.
    */
   public CombinedState(BrateNix brateNix, Category category, SortOptionItem sortItem, boolean isSpecialsOn, List searchFilters, boolean isDalreVelOn) {
      this.brateNix = brateNix;
      this.category = category;
      this.sortItem = sortItem;
      this.isSpecialsOn = isSpecialsOn;
      this.searchFilters = searchFilters;
      this.isDalreVelOn = isDalreVelOn;
   }

   @Override
   public String toString() {
      return "CombinedState(brateNix=" + this.brateNix + ", category=" + this.category + ", sortItem=" + this.sortItem + ", isSpecialsOn=" + this.isSpecialsOn + ", searchFilters=" + this.searchFilters + ", isDalreVelOn=" + this.isDalreVelOn + ")";
   }

   /**
    * Folds in declaration order: ((h(brateNix)*31 + h(category))*31 + h(sortItem))*31, then the
    * specials bit times 31, then that running value goes with searchFilters to a0_2.g, and the
    * DalreVel bit is added last. Equal objects give the same value at every step, so they always
    * share a hash.
    */
   @Override
   public int hashCode() {
      int result = this.brateNix.hashCode() * 31;
      result = (this.category.hashCode() + result) * 31;
      result = (this.sortItem.hashCode() + result) * 31;
      int specials = this.isSpecialsOn ? 1 : 0;
      result = a0_2.g(this.searchFilters, (result + specials) * 31, 31);
      int dalreVel = this.isDalreVelOn ? 1 : 0;
      // isDalreVelOn is added last without *31, so toggling it changes the hash by exactly 1.
      return result + dalreVel;
   }

   /**
    * Checks the six fields in the same order as hashCode and stops at the first mismatch.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CombinedState)) {
         return false;
      } else {
         CombinedState state = (CombinedState)other;
         if(!z0_2.g(this.brateNix, state.brateNix)) {
            return false;
         } else if(!z0_2.g(this.category, state.category)) {
            return false;
         } else if(!z0_2.g(this.sortItem, state.sortItem)) {
            return false;
         } else if(this.isSpecialsOn != state.isSpecialsOn) {
            return false;
         } else if(!z0_2.g(this.searchFilters, state.searchFilters)) {
            return false;
         } else {
            return this.isDalreVelOn == state.isDalreVelOn;
         }
      }
   }
}
