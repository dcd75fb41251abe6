/*
 * Defines stroke, hint, error and helper text colors for focused, enabled and disabled states. The
 * constructor reads four FilterColors entries and fills the other four fields by copying. equals,
 * hashCode and toString compare, hash and print all eight in declaration order.
 */
package app.style;

import app.theme.FilterColors;
import graphics.ColorUtils;

public final class RocketTextInputStyle {

  public final long strokeColorFocused;
  public final long strokeColorEnabled;
  public final long strokeColorDisabled;
  public final long hintColor;
  public final long errorColorEnabled;
  public final long errorColorDisabled;
  public final long helperTextColorEnabled;
  public final long helperTextColorDisabled;

  /**
   * Takes no arguments, so each instance reflects FilterColors at the moment it is built.
   */
  public RocketTextInputStyle() {
    strokeColorFocused = FilterColors.colorH;
    // The enabled and focused strokes share FilterColors.colorH.
    strokeColorEnabled = strokeColorFocused;
    strokeColorDisabled = FilterColors.colorJ;
    hintColor = FilterColors.colorD;
    errorColorEnabled = FilterColors.colorR;
    // errorColorDisabled copies strokeColorDisabled, and helperTextColorDisabled later copies
    // errorColorDisabled, so all three disabled fields hold FilterColors.colorJ.
    errorColorDisabled = strokeColorDisabled;
    // Enabled helper text reuses the hint color, FilterColors.colorD.
    helperTextColorEnabled = hintColor;
    // This line must come after the errorColorDisabled assignment. Java rejects reading a blank
    // final field before it is set, so reordering these copies would not compile.
    helperTextColorDisabled = errorColorDisabled;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RocketTextInputStyle)) return false;
    RocketTextInputStyle o = (RocketTextInputStyle) other;
    // ColorUtils.sameColor is applied field by field, and the first difference returns false.
    if (!ColorUtils.sameColor(strokeColorFocused, o.strokeColorFocused)) return false;
    if (!ColorUtils.sameColor(strokeColorEnabled, o.strokeColorEnabled)) return false;
    if (!ColorUtils.sameColor(strokeColorDisabled, o.strokeColorDisabled)) return false;
    if (!ColorUtils.sameColor(hintColor, o.hintColor)) return false;
    if (!ColorUtils.sameColor(errorColorEnabled, o.errorColorEnabled)) return false;
    if (!ColorUtils.sameColor(errorColorDisabled, o.errorColorDisabled)) return false;
    if (!ColorUtils.sameColor(helperTextColorEnabled, o.helperTextColorEnabled)) return false;
    if (!ColorUtils.sameColor(helperTextColorDisabled, o.helperTextColorDisabled)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the eight color hashes with a multiplier of 31 in the same order equals compares them;
    // keep both lists in step when adding a field.
    int result = ColorUtils.colorHash(strokeColorFocused);
    result = 31 * result + ColorUtils.colorHash(strokeColorEnabled);
    result = 31 * result + ColorUtils.colorHash(strokeColorDisabled);
    result = 31 * result + ColorUtils.colorHash(hintColor);
    result = 31 * result + ColorUtils.colorHash(errorColorEnabled);
    result = 31 * result + ColorUtils.colorHash(errorColorDisabled);
    result = 31 * result + ColorUtils.colorHash(helperTextColorEnabled);
    result = 31 * result + ColorUtils.colorHash(helperTextColorDisabled);
    return result;
  }

  @Override
  public final String toString() {
    // All eight colors are formatted with ColorUtils.colorToString before concatenation.
    String strokeColorFocused_string = ColorUtils.colorToString(strokeColorFocused);
    String strokeColorEnabled_string = ColorUtils.colorToString(strokeColorEnabled);
    String strokeColorDisabled_string = ColorUtils.colorToString(strokeColorDisabled);
    String hintColor_string = ColorUtils.colorToString(hintColor);
    String errorColorEnabled_string = ColorUtils.colorToString(errorColorEnabled);
    String errorColorDisabled_string = ColorUtils.colorToString(errorColorDisabled);
    String helperTextColorEnabled_string = ColorUtils.colorToString(helperTextColorEnabled);
    String helperTextColorDisabled_string = ColorUtils.colorToString(helperTextColorDisabled);
    return "RocketTextInputStyle("
        + "strokeColorFocused="
        + strokeColorFocused_string
        + ", strokeColorEnabled="
        + strokeColorEnabled_string
        + ", strokeColorDisabled="
        + strokeColorDisabled_string
        + ", hintColor="
        + hintColor_string
        + ", errorColorEnabled="
        + errorColorEnabled_string
        + ", errorColorDisabled="
        + errorColorDisabled_string
        + ", helperTextColorEnabled="
        + helperTextColorEnabled_string
        + ", helperTextColorDisabled="
        + helperTextColorDisabled_string
        + ")";
  }
}
