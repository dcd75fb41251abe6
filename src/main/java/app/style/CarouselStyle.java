/*
 * Holds the carousel's container and card background colors plus three fixed card dimensions. The
 * no-argument constructor is the only place that sets them. The colors are long values and the
 * dimensions are floats. equals, hashCode and toString each visit the five fields in the same
 * order: two colors through ColorUtils, then the three dimensions through DimensionUtils.
 */
package app.style;

import app.engine.DimensionUtils;
import app.format.StringBuilders;
import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.compose4.HashCombiner;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class CarouselStyle {
  public final float cardElevation;
  
  public final float cardRoundCorner;
  
  public final long cardBackground;
  public final float cardWidthLarge;
  public final long containerBackground;
  
  /**
   * The colors are copied out of FilterColors when the constructor runs. Each instance keeps the
   * values those static fields held at that moment and does not follow later changes.
   */
  public CarouselStyle() {
    long l1 = FilterColors.mutedBackground;
    long l2 = FilterColors.surface;
    this.containerBackground = l1;
    this.cardBackground = l2;
    this.cardWidthLarge = 300.0F;
    this.cardRoundCorner = 16.0F;
    this.cardElevation = 12.0F;
  }
  
  /**
   * Stops at the first field that differs. It checks the colors with ColorUtils.equal and the
   * dimensions with DimensionUtils.equal, so equality follows those helpers rather than plain ==
   * on the raw values.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof CarouselStyle))
      return false; 
    if (!ColorUtils.equal(this.containerBackground, ((CarouselStyle)other).containerBackground))
      return false; 
    if (!ColorUtils.equal(this.cardBackground, ((CarouselStyle)other).cardBackground))
      return false; 
    if (!DimensionUtils.equal(this.cardWidthLarge, ((CarouselStyle)other).cardWidthLarge))
      return false; 
    if (!DimensionUtils.equal(this.cardRoundCorner, ((CarouselStyle)other).cardRoundCorner))
      return false; 
    if (!DimensionUtils.equal(this.cardElevation, ((CarouselStyle)other).cardElevation))
      return false; 
    return true;
  }
  
  public int hashCode() {
    // The fields enter in the same order equals checks them. containerBackground's hash is
    // innermost, multiplied by 31, and Float.hashCode(cardElevation) is added last with no
    // multiplier. Adding a field means extending this chain and equals together, or equal objects
    // could hash differently.
    return Float.hashCode(this.cardElevation) + HashCombiner.combine(this.cardRoundCorner, HashCombiner.combine(this.cardWidthLarge, a0_2.d(this.cardBackground, ColorUtils.hash(this.containerBackground) * 31, 31), 31), 31);
  }
  
  /**
   * Each label string ends in "=" and is passed right before the value it introduces, so the
   * output reads CarouselStyle(containerBackground=..., ..., cardElevation=...).
   */
  public String toString() {
    String str1 = ColorUtils.format(this.containerBackground);
    String str2 = ColorUtils.format(this.cardBackground);
    String str3 = DimensionUtils.format(this.cardWidthLarge);
    String str4 = DimensionUtils.format(this.cardRoundCorner);
    String str5 = DimensionUtils.format(this.cardElevation);
    StringBuilder stringBuilder = HashUtils.builderOf("CarouselStyle(containerBackground=", str1, ", cardBackground=", str2, ", cardWidthLarge=");
    MessageFormatter.appendAll(stringBuilder, str3, ", cardRoundCorner=", str4, ", cardElevation=");
    return StringBuilders.appendAndBuild(stringBuilder, str5, ")");
  }
}
