/*
 * Supplies four colors taken from FilterColors at construction. equals, hashCode and toString
 * cover the same four fields in the same order through ColorUtils.
 */
package app.style;

import app.theme.FilterColors;
import graphics.ColorUtils;

public final class RocketCheckBoxStyle {

  public final long color;
  public final long colorNormal;
  public final long textColorEnabled;
  public final long textColorDisabled;

  public RocketCheckBoxStyle() {
    color = FilterColors.colorA;
    colorNormal = FilterColors.colorG;
    // textColorEnabled reuses colorNormal, so the two always hold the same value. colorNormal must
    // be assigned first, because Java rejects reading a blank final field before it is set.
    textColorEnabled = colorNormal;
    textColorDisabled = FilterColors.colorK;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RocketCheckBoxStyle)) return false;
    RocketCheckBoxStyle o = (RocketCheckBoxStyle) other;
    // Each field pair is checked with ColorUtils.sameColor, and the first mismatch returns false.
    if (!ColorUtils.sameColor(color, o.color)) return false;
    if (!ColorUtils.sameColor(colorNormal, o.colorNormal)) return false;
    if (!ColorUtils.sameColor(textColorEnabled, o.textColorEnabled)) return false;
    if (!ColorUtils.sameColor(textColorDisabled, o.textColorDisabled)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the same field order as equals with a multiplier of 31, so any field added to one
    // method must be added to the other.
    int result = ColorUtils.colorHash(color);
    result = 31 * result + ColorUtils.colorHash(colorNormal);
    result = 31 * result + ColorUtils.colorHash(textColorEnabled);
    result = 31 * result + ColorUtils.colorHash(textColorDisabled);
    return result;
  }

  @Override
  public final String toString() {
    String color_string = ColorUtils.colorToString(color);
    String colorNormal_string = ColorUtils.colorToString(colorNormal);
    String textColorEnabled_string = ColorUtils.colorToString(textColorEnabled);
    String textColorDisabled_string = ColorUtils.colorToString(textColorDisabled);
    return "RocketCheckBoxStyle("
        + "color="
        + color_string
        + ", colorNormal="
        + colorNormal_string
        + ", textColorEnabled="
        + textColorEnabled_string
        + ", textColorDisabled="
        + textColorDisabled_string
        + ")";
  }
}
