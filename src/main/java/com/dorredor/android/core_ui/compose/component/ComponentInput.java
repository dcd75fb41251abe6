/*
 * Immutable state for a slot selector that holds a BrateNix value, five display flags and an
 * optional slot-detail string, with field-wise equality, hashing and a text form labeled
 * SlotSelectorState. copy and copyWith both route to copy$default, which takes each field either
 * from its argument or from the existing instance, as chosen by a bit mask.
 */
package com.dorredor.android.core_ui.compose.component;

import app.screens.ViewHelpers;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

public final class ComponentInput {
   public final boolean isGuestUser;
   public final boolean isLoading;
   public final boolean showEditButton;
   public final boolean showError;
   public final boolean showTitle;
   /**
    * slotDetail may be null, and equals and hashCode both allow for that.
    */
   public final String slotDetail;
   /**
    * brateNix may also be null, and it then hashes as 0.
    */
   public final BrateNix brateNix;

   public ComponentInput(BrateNix brateNix, boolean isGuestUser, boolean isLoading, boolean showTitle, boolean showEditButton, boolean showError, String slotDetail) {
      super();
      this.brateNix = brateNix;
      this.isGuestUser = isGuestUser;
      this.isLoading = isLoading;
      this.showTitle = showTitle;
      this.showEditButton = showEditButton;
      this.showError = showError;
      this.slotDetail = slotDetail;
   }

   /**
    * Each set mask bit keeps the old field instead of the argument: 1 brateNix, 2
    * isGuestUser, 4 isLoading, 8 showTitle, 16 showEditButton, 32 showError, 64 slotDetail.
    * Example: mask 127 returns an equal copy; mask 0 takes every argument and sets showEditButton
    * false.
    */
   public static ComponentInput copy$default(ComponentInput input, BrateNix brateNix, boolean isGuestUser, boolean isLoading, boolean showTitle, boolean showError, String slotDetail, int mask) {
      // Each bit is tested on its own, so any combination of the seven bits can be set at once.
      if ((mask & 1) != 0) {
         brateNix = input.brateNix;
      }

      if ((mask & 2) != 0) {
         isGuestUser = input.isGuestUser;
      }

      if ((mask & 4) != 0) {
         isLoading = input.isLoading;
      }

      if ((mask & 8) != 0) {
         showTitle = input.showTitle;
      }

      // showEditButton has no argument: it is false unless the mask keeps the old value
      boolean showEditButton = (mask & 16) != 0 ? input.showEditButton : false;

      if ((mask & 32) != 0) {
         showError = input.showError;
      }

      if ((mask & 64) != 0) {
         slotDetail = input.slotDetail;
      }

      // The constructor order differs from the parameter order: showEditButton sits between
      // showTitle and showError.
      return new ComponentInput(brateNix, isGuestUser, isLoading, showTitle, showEditButton, showError, slotDetail);
   }

   /**
    * Passes the caller's mask unchanged to copy$default.
    */
   public static ComponentInput copyWith(ComponentInput input, BrateNix brateNix, boolean isGuestUser, boolean isLoading, boolean showTitle, boolean showError, String slotDetail, int mask) {
      return copy$default(input, brateNix, isGuestUser, isLoading, showTitle, showError, slotDetail, mask);
   }

   /**
    * Mask 16 takes every argument and keeps only showEditButton from this instance, which keeps
    * that flag since it has no parameter.
    */
   public final ComponentInput copy(BrateNix brateNix, boolean isGuestUser, boolean isLoading, boolean showTitle, boolean showError, String slotDetail) {
      return copy$default(this, brateNix, isGuestUser, isLoading, showTitle, showError, slotDetail, 16);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComponentInput)) {
         return false;
      } else {
         ComponentInput input = (ComponentInput)other;
         // Fields are compared in constructor order and the first mismatch returns false; brateNix
         // and slotDetail go through z0_2.g, and the booleans through !=.
         if (!z0_2.g(this.brateNix, input.brateNix)) {
            return false;
         } else if (this.isGuestUser != input.isGuestUser) {
            return false;
         } else if (this.isLoading != input.isLoading) {
            return false;
         } else if (this.showTitle != input.showTitle) {
            return false;
         } else if (this.showEditButton != input.showEditButton) {
            return false;
         } else if (this.showError != input.showError) {
            return false;
         } else {
            return z0_2.g(this.slotDetail, input.slotDetail);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null brateNix or slotDetail hashes as 0. Example: all booleans false and both
      // fields null give 0.
      int result = this.brateNix == null ? 0 : this.brateNix.hashCode();
      // Example: with only isGuestUser true and both objects null, the value is 1 here, then 31,
      // 961, 29791 and 923521, and the return gives 923521*31 = 28629151.
      result = result * 31 + (this.isGuestUser ? 1 : 0);
      result = result * 31 + (this.isLoading ? 1 : 0);
      result = result * 31 + (this.showTitle ? 1 : 0);
      result = result * 31 + (this.showEditButton ? 1 : 0);
      result = result * 31 + (this.showError ? 1 : 0);
      return result * 31 + (this.slotDetail == null ? 0 : this.slotDetail.hashCode());
   }

   @Override
   public final String toString() {
      // The label is SlotSelectorState rather than the class name, for example
      // SlotSelectorState(brateNix=null, isGuestUser=false, ...).
      StringBuilder builder = new StringBuilder("SlotSelectorState(brateNix=");
      builder.append(this.brateNix);
      builder.append(", isGuestUser=");
      builder.append(this.isGuestUser);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", showTitle=");
      builder.append(this.showTitle);
      builder.append(", showEditButton=");
      builder.append(this.showEditButton);
      builder.append(", showError=");
      builder.append(this.showError);
      builder.append(", slotDetail=");
      return ViewHelpers.appendTwo(builder, this.slotDetail, ")");
   }
}
