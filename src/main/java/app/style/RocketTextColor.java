/*
 * Names eight text colors, from brand to disabled, each taken from FilterColors in the
 * constructor, and gives them value semantics through ColorUtils. equals, hashCode and toString
 * all visit the fields in declaration order.
 */
package app.style;

import app.theme.FilterColors;
import graphics.ColorUtils;

public final class RocketTextColor {

  public final long brand;
  public final long primary;
  public final long secondary;
  public final long tertiary;
  public final long accent;
  public final long success;
  public final long error;
  public final long disabled;

  public RocketTextColor() {
    brand = FilterColors.colorA;
    primary = FilterColors.colorD;
    // secondary copies primary, so both hold FilterColors.colorD. primary must be assigned first,
    // because Java forbids reading an unassigned blank final field.
    secondary = primary;
    tertiary = FilterColors.colorG;
    // accent reads colorUpperR while error reads colorR; these are two separate FilterColors
    // fields.
    accent = FilterColors.colorUpperR;
    success = FilterColors.colorT;
    error = FilterColors.colorR;
    disabled = FilterColors.colorI;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RocketTextColor)) return false;
    RocketTextColor o = (RocketTextColor) other;
    // Each of the eight fields is compared with ColorUtils.sameColor, stopping at the first
    // mismatch. secondary is checked even though it mirrors primary.
    if (!ColorUtils.sameColor(brand, o.brand)) return false;
    if (!ColorUtils.sameColor(primary, o.primary)) return false;
    if (!ColorUtils.sameColor(secondary, o.secondary)) return false;
    if (!ColorUtils.sameColor(tertiary, o.tertiary)) return false;
    if (!ColorUtils.sameColor(accent, o.accent)) return false;
    if (!ColorUtils.sameColor(success, o.success)) return false;
    if (!ColorUtils.sameColor(error, o.error)) return false;
    if (!ColorUtils.sameColor(disabled, o.disabled)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // With eight fields folded by a multiplier of 31, the first hash is multiplied by 31 seven
    // times, and int overflow wraps silently.
    int result = ColorUtils.colorHash(brand);
    result = 31 * result + ColorUtils.colorHash(primary);
    result = 31 * result + ColorUtils.colorHash(secondary);
    result = 31 * result + ColorUtils.colorHash(tertiary);
    result = 31 * result + ColorUtils.colorHash(accent);
    result = 31 * result + ColorUtils.colorHash(success);
    result = 31 * result + ColorUtils.colorHash(error);
    result = 31 * result + ColorUtils.colorHash(disabled);
    return result;
  }

  @Override
  public final String toString() {
    // Every color is turned into text with ColorUtils.colorToString before it is joined into the
    // Name(field=value, ...) form.
    String brand_string = ColorUtils.colorToString(brand);
    String primary_string = ColorUtils.colorToString(primary);
    String secondary_string = ColorUtils.colorToString(secondary);
    String tertiary_string = ColorUtils.colorToString(tertiary);
    String accent_string = ColorUtils.colorToString(accent);
    String success_string = ColorUtils.colorToString(success);
    String error_string = ColorUtils.colorToString(error);
    String disabled_string = ColorUtils.colorToString(disabled);
    return "RocketTextColor("
        + "brand="
        + brand_string
        + ", primary="
        + primary_string
        + ", secondary="
        + secondary_string
        + ", tertiary="
        + tertiary_string
        + ", accent="
        + accent_string
        + ", success="
        + success_string
        + ", error="
        + error_string
        + ", disabled="
        + disabled_string
        + ")";
  }
}
