/*
 * Holds three colors, for title text, subtitle text and the default icon tint, set from
 * FilterColors when the object is constructed. equals, hashCode and toString cover the three in
 * declaration order.
 */
package app.style;

import app.theme.FilterColors;
import graphics.ColorUtils;

public final class RocketImageCenterStyle {

  public final long titleTextColor;
  public final long subtitleTextColor;
  public final long defaultIconTint;

  public RocketImageCenterStyle() {
    titleTextColor = FilterColors.colorD;
    // The subtitle reuses the title color, so both hold FilterColors.colorD as read at
    // construction. titleTextColor must stay assigned first so that it can be read here.
    subtitleTextColor = titleTextColor;
    defaultIconTint = FilterColors.colorG;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RocketImageCenterStyle)) return false;
    RocketImageCenterStyle o = (RocketImageCenterStyle) other;
    // Each pair goes through ColorUtils.sameColor, and the first mismatch returns false.
    if (!ColorUtils.sameColor(titleTextColor, o.titleTextColor)) return false;
    if (!ColorUtils.sameColor(subtitleTextColor, o.subtitleTextColor)) return false;
    if (!ColorUtils.sameColor(defaultIconTint, o.defaultIconTint)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the three color hashes with a multiplier of 31, in the same field order as equals.
    int result = ColorUtils.colorHash(titleTextColor);
    result = 31 * result + ColorUtils.colorHash(subtitleTextColor);
    result = 31 * result + ColorUtils.colorHash(defaultIconTint);
    return result;
  }

  @Override
  public final String toString() {
    String titleTextColor_string = ColorUtils.colorToString(titleTextColor);
    String subtitleTextColor_string = ColorUtils.colorToString(subtitleTextColor);
    String defaultIconTint_string = ColorUtils.colorToString(defaultIconTint);
    return "RocketImageCenterStyle("
        + "titleTextColor="
        + titleTextColor_string
        + ", subtitleTextColor="
        + subtitleTextColor_string
        + ", defaultIconTint="
        + defaultIconTint_string
        + ")";
  }
}
