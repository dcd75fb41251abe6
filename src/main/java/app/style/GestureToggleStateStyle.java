/*
 * Holds an int image value plus normal and pressed background, border and text colors, all
 * supplied by the caller and fixed after construction. equals, hashCode and toString each walk the
 * seven fields in declaration order, handling colors through ColorUtils and the image as a plain
 * int.
 */
package app.style;

import graphics.ColorUtils;

public final class GestureToggleStateStyle {
  public final int image;
  public final long backgroundColor;
  public final long borderColor;
  public final long textColor;
  public final long pressedBackgroundColor;
  public final long pressedBorderColor;
  public final long pressedTextColor;

  /**
   * Stores the arguments as given with no range or validity checks, so any long is accepted as a
   * color.
   */
  public GestureToggleStateStyle(
      int image,
      long backgroundColor,
      long borderColor,
      long textColor,
      long pressedBackgroundColor,
      long pressedBorderColor,
      long pressedTextColor) {
    this.image = image;
    this.backgroundColor = backgroundColor;
    this.borderColor = borderColor;
    this.textColor = textColor;
    this.pressedBackgroundColor = pressedBackgroundColor;
    this.pressedBorderColor = pressedBorderColor;
    this.pressedTextColor = pressedTextColor;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof GestureToggleStateStyle)) return false;
    GestureToggleStateStyle style = (GestureToggleStateStyle) obj;
    // The image is compared with != first, so a differing image returns false before any color
    // comparison runs.
    if (this.image != style.image) return false;
    if (!ColorUtils.sameColor(this.backgroundColor, style.backgroundColor)) return false;
    if (!ColorUtils.sameColor(this.borderColor, style.borderColor)) return false;
    if (!ColorUtils.sameColor(this.textColor, style.textColor)) return false;
    if (!ColorUtils.sameColor(this.pressedBackgroundColor, style.pressedBackgroundColor)) return false;
    if (!ColorUtils.sameColor(this.pressedBorderColor, style.pressedBorderColor)) return false;
    return ColorUtils.sameColor(this.pressedTextColor, style.pressedTextColor);
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int itself. With image 5 the result starts at 5, and the next
    // line turns it into 155 plus the background color hash; int overflow wraps silently.
    int result = Integer.hashCode(image);
    result = 31 * result + ColorUtils.colorHash(backgroundColor);
    result = 31 * result + ColorUtils.colorHash(borderColor);
    result = 31 * result + ColorUtils.colorHash(textColor);
    result = 31 * result + ColorUtils.colorHash(pressedBackgroundColor);
    result = 31 * result + ColorUtils.colorHash(pressedBorderColor);
    result = 31 * result + ColorUtils.colorHash(pressedTextColor);
    return result;
  }

  @Override
  public final String toString() {
    String background = ColorUtils.colorToString(backgroundColor);
    String border = ColorUtils.colorToString(borderColor);
    String text = ColorUtils.colorToString(textColor);
    String pressedBackground = ColorUtils.colorToString(pressedBackgroundColor);
    String pressedBorder = ColorUtils.colorToString(pressedBorderColor);
    String pressedText = ColorUtils.colorToString(pressedTextColor);
    // Colors are rendered through ColorUtils.colorToString, while the image is appended as its
    // decimal int value.
    return "GestureToggleStateStyle(image="
        + image
        + ", backgroundColor="
        + background
        + ", borderColor="
        + border
        + ", textColor="
        + text
        + ", pressedBackgroundColor="
        + pressedBackground
        + ", pressedBorderColor="
        + pressedBorder
        + ", pressedTextColor="
        + pressedText
        + ")";
  }
}
