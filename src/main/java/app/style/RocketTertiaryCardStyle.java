/*
 * Holds the title text, subtitle text and background colors of a card, all copied from
 * FilterColors by the no-argument constructor. equals, hashCode and toString each handle the three
 * colors in the order title, subtitle, background, using ColorUtils.
 */
package app.style;

import app.format.StringBuilders;
import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import com.google.android.play.core.assetpacks.a0_2;

public final class RocketTertiaryCardStyle {
  public final long backgroundColor;
  
  public final long subtitleTextColor;
  
  public final long titleTextColor;
  
  public RocketTertiaryCardStyle() {
    long l1 = FilterColors.primaryText;
    long l2 = FilterColors.secondaryText;
    long l3 = FilterColors.surface;
    this.titleTextColor = l1;
    this.subtitleTextColor = l2;
    this.backgroundColor = l3;
  }
  
  /**
   * Compares the three colors with ColorUtils.equal and returns false on the first that differs.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof RocketTertiaryCardStyle))
      return false; 
    if (!ColorUtils.equal(this.titleTextColor, ((RocketTertiaryCardStyle)other).titleTextColor))
      return false; 
    if (!ColorUtils.equal(this.subtitleTextColor, ((RocketTertiaryCardStyle)other).subtitleTextColor))
      return false; 
    if (!ColorUtils.equal(this.backgroundColor, ((RocketTertiaryCardStyle)other).backgroundColor))
      return false; 
    return true;
  }
  
  public int hashCode() {
    // The title color's hash is multiplied by 31 and combined with the subtitle color. The
    // background color's hash is added last with no multiplier, matching the order in equals.
    return ColorUtils.hash(this.backgroundColor) + a0_2.d(this.subtitleTextColor, ColorUtils.hash(this.titleTextColor) * 31, 31);
  }
  
  /**
   * Prints the three colors through ColorUtils.format in field order, e.g.
   * RocketTertiaryCardStyle(titleTextColor=..., subtitleTextColor=..., backgroundColor=...).
   */
  public String toString() {
    String str1 = ColorUtils.format(this.titleTextColor);
    String str2 = ColorUtils.format(this.subtitleTextColor);
    String str3 = ColorUtils.format(this.backgroundColor);
    return StringBuilders.appendAndBuild(HashUtils.builderOf("RocketTertiaryCardStyle(titleTextColor=", str1, ", subtitleTextColor=", str2, ", backgroundColor="), str3, ")");
  }
}
