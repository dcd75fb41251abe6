/*
 * Holds the background, icon, text and ripple colors of a floating action button variant, all
 * copied from FilterColors by the no-argument constructor. equals, hashCode and toString all
 * handle the four colors through ColorUtils in declaration order, from backgroundColor to
 * rippleColor.
 */
package app.style;

import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import com.google.android.play.core.assetpacks.a0_2;

public final class TertiaryFabButtonStyle {
  public final long backgroundColor;
  
  public final long iconColor;
  
  public final long rippleColor;
  
  public final long textColor;
  
  /**
   * The background takes primaryText and the icon takes surface. textColor copies iconColor, so
   * that assignment must stay after iconColor is set for the two to match.
   */
  public TertiaryFabButtonStyle() {
    long l1 = FilterColors.primaryText;
    long l2 = FilterColors.surface;
    this.backgroundColor = l1;
    this.iconColor = l2;
    this.textColor = this.iconColor;
    this.rippleColor = FilterColors.ripple;
  }
  
  /**
   * The first three mismatches return false at once. Only the ripple check stores its result in
   * bool, and the outcome is the same as returning directly.
   */
  public boolean equals(Object other) {
    boolean bool = true;
    if (this == other)
      return true; 
    if (!(other instanceof TertiaryFabButtonStyle))
      return false; 
    if (!ColorUtils.equal(this.backgroundColor, ((TertiaryFabButtonStyle)other).backgroundColor))
      return false; 
    if (!ColorUtils.equal(this.iconColor, ((TertiaryFabButtonStyle)other).iconColor))
      return false; 
    if (!ColorUtils.equal(this.textColor, ((TertiaryFabButtonStyle)other).textColor))
      return false; 
    if (!ColorUtils.equal(this.rippleColor, ((TertiaryFabButtonStyle)other).rippleColor))
      bool = false; 
    return bool;
  }
  
  public int hashCode() {
    // backgroundColor is innermost, multiplied by 31, followed by iconColor and textColor.
    // rippleColor's hash is added last with no multiplier.
    return ColorUtils.hash(this.rippleColor) + a0_2.d(this.textColor, a0_2.d(this.iconColor, ColorUtils.hash(this.backgroundColor) * 31, 31), 31);
  }
  
  public String toString() {
    String str1 = ColorUtils.format(this.backgroundColor);
    String str2 = ColorUtils.format(this.iconColor);
    String str3 = ColorUtils.format(this.textColor);
    String str4 = ColorUtils.format(this.rippleColor);
    return a0_2.n(HashUtils.builderOf("TertiaryFabButtonStyle(backgroundColor=", str1, ", iconColor=", str2, ", textColor="), str3, ", rippleColor=", str4, ")");
  }
}
