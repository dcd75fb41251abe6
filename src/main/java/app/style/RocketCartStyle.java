/*
 * Pairs two trolley colors, taken from the ghost button's enabled and disabled text colors, with
 * two drawable resource IDs. The colors go through ColorUtils for equality, hashing and printing.
 * The resource IDs are plain ints: they are compared with != and printed as raw numbers.
 */
package app.style;

import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.ui.lambda.MessageFormatter;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.a0_2;

public final class RocketCartStyle {
  public final int cartAddResource;
  
  public final int cartFillResource;
  
  public final long trolleyColorDisabled;
  
  public final long trolleyColorEnabled;
  
  public RocketCartStyle() {
    // Each of these two lines builds a complete default RocketButtonStyle, including its ten
    // nested styles, just to read one ghost color. Changing GhostButtonStyle's default text colors
    // therefore changes these values too.
    long l1 = (new RocketButtonStyle()).ghost.textColorEnabled;
    long l2 = (new RocketButtonStyle()).ghost.textColorDisabled;
    this.trolleyColorEnabled = l1;
    this.trolleyColorDisabled = l2;
    this.cartAddResource = R.drawable.ic_outline_cart_add;
    this.cartFillResource = R.drawable.ic_fill_cart;
  }
  
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof RocketCartStyle))
      return false; 
    if (!ColorUtils.equal(this.trolleyColorEnabled, ((RocketCartStyle)other).trolleyColorEnabled))
      return false; 
    if (!ColorUtils.equal(this.trolleyColorDisabled, ((RocketCartStyle)other).trolleyColorDisabled))
      return false; 
    // Resource IDs are compared by value. Two instances match only if they point at the same
    // drawables.
    if (this.cartAddResource != ((RocketCartStyle)other).cartAddResource)
      return false; 
    if (this.cartFillResource != ((RocketCartStyle)other).cartFillResource)
      return false; 
    return true;
  }
  
  public int hashCode() {
    // trolleyColorEnabled is innermost, multiplied by 31, followed by trolleyColorDisabled and
    // cartAddResource. Integer.hashCode(cartFillResource) is added last; that value is simply the
    // int itself.
    return Integer.hashCode(this.cartFillResource) + a0_2.c(this.cartAddResource, a0_2.d(this.trolleyColorDisabled, ColorUtils.hash(this.trolleyColorEnabled) * 31, 31), 31);
  }
  
  public String toString() {
    // The resource IDs appear as decimal integers, not resource names, so reading the output
    // requires looking up the ID.
    StringBuilder stringBuilder = HashUtils.builderOf("RocketCartStyle(trolleyColorEnabled=", ColorUtils.format(this.trolleyColorEnabled), ", trolleyColorDisabled=", ColorUtils.format(this.trolleyColorDisabled), ", cartAddResource=");
    stringBuilder.append(this.cartAddResource);
    stringBuilder.append(", cartFillResource=");
    return MessageFormatter.finish(stringBuilder, this.cartFillResource, ")");
  }
}
