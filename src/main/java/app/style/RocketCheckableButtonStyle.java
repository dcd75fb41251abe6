/*
 * Defines six text and background colors for the checked, unchecked, enabled and disabled states,
 * filled once in the constructor from FilterColors and ColorUtils.defaultColor. Several fields
 * copy earlier ones, and equals, hashCode and toString treat all six alike through ColorUtils.
 */
package app.style;

import app.theme.FilterColors;
import graphics.ColorUtils;

public final class RocketCheckableButtonStyle {

  public final long textColorEnabled;
  public final long textColorDisabled;
  public final long textColorChecked;
  public final long textColorUnChecked;
  public final long backgroundColorChecked;
  public final long backgroundColorUnChecked;

  public RocketCheckableButtonStyle() {
    textColorEnabled = FilterColors.colorD;
    textColorDisabled = FilterColors.colorK;
    textColorChecked = FilterColors.colorUpperR;
    // textColorUnChecked copies textColorEnabled, and the next line copies it again into
    // backgroundColorChecked, so all three fields end up equal to FilterColors.colorD.
    textColorUnChecked = textColorEnabled;
    // This chain depends on assignment order. Java refuses to read a blank final field before it
    // is assigned, so moving these lines above the one that sets textColorEnabled would not
    // compile.
    backgroundColorChecked = textColorUnChecked;
    // The unchecked background is the only value here that comes from ColorUtils.defaultColor
    // rather than from FilterColors.
    backgroundColorUnChecked = ColorUtils.defaultColor;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RocketCheckableButtonStyle)) return false;
    RocketCheckableButtonStyle o = (RocketCheckableButtonStyle) other;
    // Comparison stops at the first field that ColorUtils.sameColor reports as different.
    if (!ColorUtils.sameColor(textColorEnabled, o.textColorEnabled)) return false;
    if (!ColorUtils.sameColor(textColorDisabled, o.textColorDisabled)) return false;
    if (!ColorUtils.sameColor(textColorChecked, o.textColorChecked)) return false;
    if (!ColorUtils.sameColor(textColorUnChecked, o.textColorUnChecked)) return false;
    if (!ColorUtils.sameColor(backgroundColorChecked, o.backgroundColorChecked)) return false;
    if (!ColorUtils.sameColor(backgroundColorUnChecked, o.backgroundColorUnChecked)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds all six fields with a multiplier of 31 in the order equals checks them, so each of the
    // three colorD copies contributes separately.
    int result = ColorUtils.colorHash(textColorEnabled);
    result = 31 * result + ColorUtils.colorHash(textColorDisabled);
    result = 31 * result + ColorUtils.colorHash(textColorChecked);
    result = 31 * result + ColorUtils.colorHash(textColorUnChecked);
    result = 31 * result + ColorUtils.colorHash(backgroundColorChecked);
    result = 31 * result + ColorUtils.colorHash(backgroundColorUnChecked);
    return result;
  }

  @Override
  public final String toString() {
    String textColorEnabled_string = ColorUtils.colorToString(textColorEnabled);
    String textColorDisabled_string = ColorUtils.colorToString(textColorDisabled);
    String textColorChecked_string = ColorUtils.colorToString(textColorChecked);
    String textColorUnChecked_string = ColorUtils.colorToString(textColorUnChecked);
    String backgroundColorChecked_string = ColorUtils.colorToString(backgroundColorChecked);
    String backgroundColorUnChecked_string = ColorUtils.colorToString(backgroundColorUnChecked);
    return "RocketCheckableButtonStyle("
        + "textColorEnabled="
        + textColorEnabled_string
        + ", textColorDisabled="
        + textColorDisabled_string
        + ", textColorChecked="
        + textColorChecked_string
        + ", textColorUnChecked="
        + textColorUnChecked_string
        + ", backgroundColorChecked="
        + backgroundColorChecked_string
        + ", backgroundColorUnChecked="
        + backgroundColorUnChecked_string
        + ")";
  }
}
