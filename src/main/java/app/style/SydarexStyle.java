/*
 * Wraps one brand color, read from FilterColors.colorV by a field initializer each time an
 * instance is built. equals, hashCode and toString are defined on that color alone.
 */
package app.style;

import app.theme.FilterColors;
import graphics.ColorUtils;

public final class SydarexStyle {
  public final long brandColor = FilterColors.colorV;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SydarexStyle)) return false;
    SydarexStyle style = (SydarexStyle) obj;
    return ColorUtils.sameColor(this.brandColor, style.brandColor);
  }

  @Override
  public final int hashCode() {
    return ColorUtils.colorHash(brandColor);
  }

  @Override
  public final String toString() {
    String value = ColorUtils.colorToString(brandColor);
    return "SydarexStyle(brandColor=" + value + ")";
  }
}
