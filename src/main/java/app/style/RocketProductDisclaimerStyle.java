/*
 * Describes a surface with a corner radius, a background color and an elevation, all fixed in the
 * constructor. Equality and text mix dimension helpers for the floats with color helpers for the
 * background.
 */
package app.style;

import app.engine.DimensionUtils;
import app.theme.FilterColors;
import graphics.ColorUtils;

public final class RocketProductDisclaimerStyle {

  public final float cornerRadius;
  public final long backgroundColor;
  public final float elevation;

  public RocketProductDisclaimerStyle() {
    // The int literal 8 widens to 8.0f, and the elevation of 0 widens to 0.0f.
    cornerRadius = 8;
    backgroundColor = FilterColors.colorQ;
    elevation = 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RocketProductDisclaimerStyle)) return false;
    RocketProductDisclaimerStyle o = (RocketProductDisclaimerStyle) other;
    // The float fields are compared with DimensionUtils.sameDimension and the color with
    // ColorUtils.sameColor.
    if (!DimensionUtils.sameDimension(cornerRadius, o.cornerRadius)) return false;
    if (!ColorUtils.sameColor(backgroundColor, o.backgroundColor)) return false;
    if (!DimensionUtils.sameDimension(elevation, o.elevation)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Float.hashCode hashes the raw float bits: 8.0f gives 1090519040 (0x41000000) and 0.0f gives
    // 0. These values are then folded with a multiplier of 31.
    int result = Float.hashCode(cornerRadius);
    result = 31 * result + ColorUtils.colorHash(backgroundColor);
    result = 31 * result + Float.hashCode(elevation);
    return result;
  }

  @Override
  public final String toString() {
    // The floats are formatted with DimensionUtils.dimensionToString rather than plain float
    // concatenation.
    String cornerRadius_string = DimensionUtils.dimensionToString(cornerRadius);
    String backgroundColor_string = ColorUtils.colorToString(backgroundColor);
    String elevation_string = DimensionUtils.dimensionToString(elevation);
    return "RocketProductDisclaimerStyle("
        + "cornerRadius="
        + cornerRadius_string
        + ", backgroundColor="
        + backgroundColor_string
        + ", elevation="
        + elevation_string
        + ")";
  }
}
