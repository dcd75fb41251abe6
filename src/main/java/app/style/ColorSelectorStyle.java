/*
 * Bundles three colors read from FilterColors when an instance is built and gives them value
 * semantics. equals, hashCode and toString all go through ColorUtils over the same three fields in
 * the same order.
 */
package app.style;

import app.theme.FilterColors;
import graphics.ColorUtils;

public final class ColorSelectorStyle {
  public final long defaultDotColor;
  public final long indicatorColor;
  public final long selectedColor;

  /**
   * Takes no arguments, so every instance copies whatever FilterColors holds when the constructor
   * runs.
   */
  public ColorSelectorStyle() {
    defaultDotColor = FilterColors.colorG;
    indicatorColor = FilterColors.colorI;
    selectedColor = FilterColors.colorT;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ColorSelectorStyle)) return false;
    ColorSelectorStyle style = (ColorSelectorStyle) obj;
    // Colors are compared with ColorUtils.sameColor rather than ==, and the first mismatch returns
    // false without checking later fields.
    if (!ColorUtils.sameColor(this.defaultDotColor, style.defaultDotColor)) return false;
    if (!ColorUtils.sameColor(this.indicatorColor, style.indicatorColor)) return false;
    return ColorUtils.sameColor(this.selectedColor, style.selectedColor);
  }

  @Override
  public final int hashCode() {
    int result = ColorUtils.colorHash(defaultDotColor);
    result = 31 * result + ColorUtils.colorHash(indicatorColor);
    result = 31 * result + ColorUtils.colorHash(selectedColor);
    return result;
  }

  @Override
  public final String toString() {
    String defaultDot = ColorUtils.colorToString(defaultDotColor);
    String indicator = ColorUtils.colorToString(indicatorColor);
    String selected = ColorUtils.colorToString(selectedColor);
    return "ColorSelectorStyle(defaultDotColor="
        + defaultDot
        + ", indicatorColor="
        + indicator
        + ", selectedColor="
        + selected
        + ")";
  }
}
