/*
 * Styles a product count element: a border color and width, a text color, background colors for
 * the selected and normal states, and a corner radius. The no-argument constructor takes the four
 * colors from FilterColors and fixes the border width at 1 and the corner radius at 4. equals,
 * hashCode and toString visit the four colors and then the two dimensions, in the same order in
 * each method.
 */
package app.style;

import app.engine.DimensionUtils;
import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.compose4.HashCombiner;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class RocketProductCountStyle {
  public final long borderColor;
  
  public final float borderWidth;
  
  public final float cornerRadius;
  
  public final long normalBgColor;
  
  public final long selectedBgColor;
  
  public final long textColor;
  
  /**
   * The FilterColors values are copied when the constructor runs. Later changes to those static
   * fields do not reach existing instances.
   */
  public RocketProductCountStyle() {
    long l1 = FilterColors.border;
    long l2 = FilterColors.primaryText;
    long l3 = FilterColors.selectedFill;
    long l4 = FilterColors.normalFill;
    this.borderColor = l1;
    this.textColor = l2;
    this.selectedBgColor = l3;
    this.normalBgColor = l4;
    this.borderWidth = 1.0F;
    this.cornerRadius = 4.0F;
  }
  
  /**
   * Checks the colors through ColorUtils.equal and the two dimensions through
   * DimensionUtils.equal, and stops at the first field that differs.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof RocketProductCountStyle))
      return false; 
    if (!ColorUtils.equal(this.borderColor, ((RocketProductCountStyle)other).borderColor))
      return false; 
    if (!ColorUtils.equal(this.textColor, ((RocketProductCountStyle)other).textColor))
      return false; 
    if (!ColorUtils.equal(this.selectedBgColor, ((RocketProductCountStyle)other).selectedBgColor))
      return false; 
    if (!ColorUtils.equal(this.normalBgColor, ((RocketProductCountStyle)other).normalBgColor))
      return false; 
    if (!DimensionUtils.equal(this.borderWidth, ((RocketProductCountStyle)other).borderWidth))
      return false; 
    if (!DimensionUtils.equal(this.cornerRadius, ((RocketProductCountStyle)other).cornerRadius))
      return false; 
    return true;
  }
  
  public int hashCode() {
    // borderColor is hashed innermost and multiplied by 31. The other colors and borderWidth
    // follow in field order, and Float.hashCode(cornerRadius) is added last.
    return Float.hashCode(this.cornerRadius) + HashCombiner.combine(this.borderWidth, a0_2.d(this.normalBgColor, a0_2.d(this.selectedBgColor, a0_2.d(this.textColor, ColorUtils.hash(this.borderColor) * 31, 31), 31), 31), 31);
  }
  
  /**
   * The output begins with "RocketProductCount(", not the full class name. Text searches of this
   * output need that prefix.
   */
  public String toString() {
    String str1 = ColorUtils.format(this.borderColor);
    String str2 = ColorUtils.format(this.textColor);
    String str3 = ColorUtils.format(this.selectedBgColor);
    String str4 = ColorUtils.format(this.normalBgColor);
    String str5 = DimensionUtils.format(this.borderWidth);
    String str6 = DimensionUtils.format(this.cornerRadius);
    StringBuilder stringBuilder = HashUtils.builderOf("RocketProductCount(borderColor=", str1, ", textColor=", str2, ", selectedBgColor=");
    MessageFormatter.appendAll(stringBuilder, str3, ", normalBgColor=", str4, ", borderWidth=");
    return a0_2.n(stringBuilder, str5, ", cornerRadius=", str6, ")");
  }
}
