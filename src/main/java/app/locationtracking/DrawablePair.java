/*
 * Pairs a background, which the constructor requires to be a ColorDrawable, with a foreground of
 * any Drawable type.
 */
package app.locationtracking;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class DrawablePair {
   public final Drawable background;
   public final Drawable foreground;

   public DrawablePair(ColorDrawable background, Drawable drawable) {
      this.background = background;
      this.foreground = drawable;
   }
}
