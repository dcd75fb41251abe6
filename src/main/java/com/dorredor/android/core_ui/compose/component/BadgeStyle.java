/*
 * Immutable value object for a badge that holds a color packed in a long, an optional number and a
 * content description, with equality, hashing and a text form built from those three fields.
 */
package com.dorredor.android.core_ui.compose.component;

import app.screens.ViewHelpers;
import com.google.android.play.core.assetpacks.z0_2;
import graphics.ColorUtils;

public final class BadgeStyle {
   public final long color;
   public final String contentDescription;
   /**
    * number may be null, and hashCode then counts it as 0.
    */
   public final Integer number;

   public BadgeStyle(long color, Integer number, String contentDescription) {
      this.color = color;
      this.number = number;
      this.contentDescription = contentDescription;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BadgeStyle)) {
         return false;
      } else {
         BadgeStyle badge = (BadgeStyle)other;
         // The color is compared with ColorUtils.sameColor rather than ==, while number and
         // contentDescription go through z0_2.g; the first mismatch returns false.
         if (!ColorUtils.sameColor(this.color, badge.color)) {
            return false;
         } else if (!z0_2.g(this.number, badge.number)) {
            return false;
         } else {
            return z0_2.g(this.contentDescription, badge.contentDescription);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The three parts are folded in order with multiplier 31. Example: a color hash h and a null
      // number give (h*31 + 0)*31, and the description's hash is added to that.
      int result = ColorUtils.hashColor(this.color) * 31;
      Integer number = this.number;
      int numberHash;
      if (number == null) {
         numberHash = 0;
      } else {
         numberHash = number.hashCode();
      }

      return this.contentDescription.hashCode() + (result + numberHash) * 31;
   }

   @Override
   public final String toString() {
      // The text is labeled Badge rather than BadgeStyle, for example Badge(color=..., number=3,
      // contentDescription=...).
      StringBuilder builder = ViewHelpers.newBuilderOf("Badge(color=", ColorUtils.colorToString(this.color), ", number=");
      builder.append(this.number);
      builder.append(", contentDescription=");
      return ViewHelpers.appendTwo(builder, this.contentDescription, ")");
   }
}
