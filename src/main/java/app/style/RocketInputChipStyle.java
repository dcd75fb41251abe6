/*
 * Collects the colors for checked, unchecked and disabled states, plus ripple and icon colors,
 * either read from FilterColors or copied between fields in the constructor. equals, hashCode and
 * toString each handle the nine fields in the same declaration order through ColorUtils, so adding
 * a field means changing all three methods as well as the constructor.
 */
package app.style;

import app.theme.FilterColors;
import graphics.ColorUtils;

public final class RocketInputChipStyle {

  // Colors
  public final long textColorChecked;
  public final long textColorUnchecked;
  public final long textColorDisabled;
  public final long backgroundColorChecked;
  public final long backgroundColorUnchecked;
  public final long backgroundColorDisabled;
  public final long rippleColorSelected;
  public final long rippleColorDeselected;
  public final long iconColor;

  /**
   * Takes no arguments, so every instance reflects FilterColors as it stands when the constructor
   * runs.
   */
  public RocketInputChipStyle() {
    textColorChecked = FilterColors.colorD;
    textColorUnchecked = FilterColors.colorK;
    // Disabled text shares the unchecked text color, FilterColors.colorK, instead of reading a
    // value of its own.
    textColorDisabled = textColorUnchecked;
    backgroundColorChecked = FilterColors.colorL;
    backgroundColorUnchecked = FilterColors.colorM;
    // Each of the three background states reads a separate FilterColors entry: colorL, colorM and
    // colorN.
    backgroundColorDisabled = FilterColors.colorN;
    rippleColorSelected = FilterColors.colorC;
    // Both ripples hold FilterColors.colorC, because the deselected ripple copies the selected
    // one.
    rippleColorDeselected = rippleColorSelected;
    // The icon copies the checked text color. Like the other copies, it needs its source field
    // assigned earlier, since Java rejects reading an unassigned blank final field.
    iconColor = textColorChecked;
  }
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RocketInputChipStyle)) return false;
    RocketInputChipStyle o = (RocketInputChipStyle) other;
    // Returns false at the first field where ColorUtils.sameColor reports a difference. Copied
    // fields are still compared on their own.
    if (!ColorUtils.sameColor(textColorChecked, o.textColorChecked)) return false;
    if (!ColorUtils.sameColor(textColorUnchecked, o.textColorUnchecked)) return false;
    if (!ColorUtils.sameColor(textColorDisabled, o.textColorDisabled)) return false;
    if (!ColorUtils.sameColor(backgroundColorChecked, o.backgroundColorChecked)) return false;
    if (!ColorUtils.sameColor(backgroundColorUnchecked, o.backgroundColorUnchecked)) return false;
    if (!ColorUtils.sameColor(backgroundColorDisabled, o.backgroundColorDisabled)) return false;
    if (!ColorUtils.sameColor(rippleColorSelected, o.rippleColorSelected)) return false;
    if (!ColorUtils.sameColor(rippleColorDeselected, o.rippleColorDeselected)) return false;
    if (!ColorUtils.sameColor(iconColor, o.iconColor)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds nine color hashes with a multiplier of 31. Repeated colors, such as the two ripples,
    // contribute once for each field that holds them.
    int result = ColorUtils.colorHash(textColorChecked);
    result = 31 * result + ColorUtils.colorHash(textColorUnchecked);
    result = 31 * result + ColorUtils.colorHash(textColorDisabled);
    result = 31 * result + ColorUtils.colorHash(backgroundColorChecked);
    result = 31 * result + ColorUtils.colorHash(backgroundColorUnchecked);
    result = 31 * result + ColorUtils.colorHash(backgroundColorDisabled);
    result = 31 * result + ColorUtils.colorHash(rippleColorSelected);
    result = 31 * result + ColorUtils.colorHash(rippleColorDeselected);
    result = 31 * result + ColorUtils.colorHash(iconColor);
    return result;
  }

  @Override
  public final String toString() {
    String textColorChecked_string = ColorUtils.colorToString(textColorChecked);
    String textColorUnchecked_string = ColorUtils.colorToString(textColorUnchecked);
    String textColorDisabled_string = ColorUtils.colorToString(textColorDisabled);
    String backgroundColorChecked_string = ColorUtils.colorToString(backgroundColorChecked);
    String backgroundColorUnchecked_string = ColorUtils.colorToString(backgroundColorUnchecked);
    String backgroundColorDisabled_string = ColorUtils.colorToString(backgroundColorDisabled);
    String rippleColorSelected_string = ColorUtils.colorToString(rippleColorSelected);
    String rippleColorDeselected_string = ColorUtils.colorToString(rippleColorDeselected);
    String iconColor_string = ColorUtils.colorToString(iconColor);
    return "RocketInputChipStyle("
        + "textColorChecked="
        + textColorChecked_string
        + ", textColorUnchecked="
        + textColorUnchecked_string
        + ", textColorDisabled="
        + textColorDisabled_string
        + ", backgroundColorChecked="
        + backgroundColorChecked_string
        + ", backgroundColorUnchecked="
        + backgroundColorUnchecked_string
        + ", backgroundColorDisabled="
        + backgroundColorDisabled_string
        + ", rippleColorSelected="
        + rippleColorSelected_string
        + ", rippleColorDeselected="
        + rippleColorDeselected_string
        + ", iconColor="
        + iconColor_string
        + ")";
  }
}
