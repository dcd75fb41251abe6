/*
 * Describes a filter chip's colors for its checked, unchecked and disabled states, plus ripple and
 * icon colors. There are nine long fields, all filled from FilterColors by the no-argument
 * constructor. Several fields reuse another field's value instead of reading a separate color.
 * equals, hashCode and toString still treat all nine fields independently, in declaration order.
 */
package app.style;

import app.format.StringBuilders;
import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class RocketFilterChipStyle {
  public final long backgroundColorChecked;
  
  public final long backgroundColorDisabled;
  
  /**
   * Holds the same color as textColorDisabled, because the constructor copies it from that field.
   */
  public final long backgroundColorUnchecked;
  
  public final long iconColor;
  
  /**
   * Holds the same value as rippleColorSelected. Both ripple states look alike unless the
   * constructor changes.
   */
  public final long rippleColorDeselected;
  
  public final long rippleColorSelected;
  
  public final long textColorChecked;
  
  public final long textColorDisabled;
  
  public final long textColorUnchecked;
  
  /**
   * The three copied assignments must stay after the assignments they read, or they would not pick
   * up the colors just set. With the current sources, iconColor equals textColorChecked
   * (primaryText) and backgroundColorUnchecked equals textColorDisabled (neutral).
   */
  public RocketFilterChipStyle() {
    long l1 = FilterColors.primaryText;
    long l2 = FilterColors.secondaryText;
    long l3 = FilterColors.neutral;
    long l4 = FilterColors.selectedBackground;
    long l5 = FilterColors.mutedBackground;
    long l6 = FilterColors.chipRipple;
    this.textColorChecked = l1;
    this.textColorUnchecked = l2;
    this.textColorDisabled = l3;
    this.backgroundColorChecked = l4;
    this.backgroundColorUnchecked = this.textColorDisabled;
    this.backgroundColorDisabled = l5;
    this.rippleColorSelected = l6;
    this.rippleColorDeselected = this.rippleColorSelected;
    this.iconColor = this.textColorChecked;
  }
  
  /**
   * All nine fields are compared even though three duplicate others. Instances built by this
   * constructor therefore differ only if the FilterColors sources differed at construction time.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof RocketFilterChipStyle))
      return false; 
    if (!ColorUtils.equal(this.textColorChecked, ((RocketFilterChipStyle)other).textColorChecked))
      return false; 
    if (!ColorUtils.equal(this.textColorUnchecked, ((RocketFilterChipStyle)other).textColorUnchecked))
      return false; 
    if (!ColorUtils.equal(this.textColorDisabled, ((RocketFilterChipStyle)other).textColorDisabled))
      return false; 
    if (!ColorUtils.equal(this.backgroundColorChecked, ((RocketFilterChipStyle)other).backgroundColorChecked))
      return false; 
    if (!ColorUtils.equal(this.backgroundColorUnchecked, ((RocketFilterChipStyle)other).backgroundColorUnchecked))
      return false; 
    if (!ColorUtils.equal(this.backgroundColorDisabled, ((RocketFilterChipStyle)other).backgroundColorDisabled))
      return false; 
    if (!ColorUtils.equal(this.rippleColorSelected, ((RocketFilterChipStyle)other).rippleColorSelected))
      return false; 
    if (!ColorUtils.equal(this.rippleColorDeselected, ((RocketFilterChipStyle)other).rippleColorDeselected))
      return false; 
    if (!ColorUtils.equal(this.iconColor, ((RocketFilterChipStyle)other).iconColor))
      return false; 
    return true;
  }
  
  public int hashCode() {
    // textColorChecked is innermost, multiplied by 31. Each later field wraps the previous result
    // in declaration order, and iconColor's hash is added last with no multiplier. Because the
    // three aliased fields are hashed separately, a shared color contributes to the result at each
    // of its positions.
    return ColorUtils.hash(this.iconColor) + a0_2.d(this.rippleColorDeselected, a0_2.d(this.rippleColorSelected, a0_2.d(this.backgroundColorDisabled, a0_2.d(this.backgroundColorUnchecked, a0_2.d(this.backgroundColorChecked, a0_2.d(this.textColorDisabled, a0_2.d(this.textColorUnchecked, ColorUtils.hash(this.textColorChecked) * 31, 31), 31), 31), 31), 31), 31), 31);
  }
  
  /**
   * The nine formatted colors are appended in declaration order. Each label ends in "=" and sits
   * between the previous value and the value it introduces.
   */
  public String toString() {
    String str1 = ColorUtils.format(this.textColorChecked);
    String str2 = ColorUtils.format(this.textColorUnchecked);
    String str3 = ColorUtils.format(this.textColorDisabled);
    String str4 = ColorUtils.format(this.backgroundColorChecked);
    String str5 = ColorUtils.format(this.backgroundColorUnchecked);
    String str6 = ColorUtils.format(this.backgroundColorDisabled);
    String str7 = ColorUtils.format(this.rippleColorSelected);
    String str8 = ColorUtils.format(this.rippleColorDeselected);
    String str9 = ColorUtils.format(this.iconColor);
    StringBuilder stringBuilder = HashUtils.builderOf("RocketFilterChipStyle(textColorChecked=", str1, ", textColorUnchecked=", str2, ", textColorDisabled=");
    MessageFormatter.appendAll(stringBuilder, str3, ", backgroundColorChecked=", str4, ", backgroundColorUnchecked=");
    MessageFormatter.appendAll(stringBuilder, str5, ", backgroundColorDisabled=", str6, ", rippleColorSelected=");
    MessageFormatter.appendAll(stringBuilder, str7, ", rippleColorDeselected=", str8, ", iconColor=");
    return StringBuilders.appendAndBuild(stringBuilder, str9, ")");
  }
}
