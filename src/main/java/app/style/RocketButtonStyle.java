/*
 * Bundles five shared button metrics (corner radius, two paddings, icon size and icon-only radius)
 * with ten nested style objects, one per button variant. The full constructor takes every value
 * explicitly. The no-argument constructor supplies fixed metrics and a freshly built default of
 * each nested style. equals, hashCode and toString all walk the five floats first and then the ten
 * nested styles in constructor-parameter order. A new field must therefore be added to both
 * constructors and to all three methods in the same position.
 */
package app.style;

import app.engine.DimensionUtils;
import app.text.HashUtils;
import app.ui.compose4.HashCombiner;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.z0_2;

public final class RocketButtonStyle {
  public final AnchoredFabButtonStyle anchoredFab;
  
  public final float cornerRadius;
  
  public final FabButtonStyle fab;
  
  public final GhostButtonStyle ghost;
  
  public final float iconOnlyRadius;
  
  public final float iconSize;
  
  public final InverseButtonStyle inverse;
  
  public final InverseBorderButtonStyle inverseBorder;
  
  public final float paddingHorizontal;
  
  public final float paddingVertical;
  
  public final PositiveButtonStyle positive;
  
  public final PrimaryButtonStyle primary;
  
  public final SecondaryButtonStyle secondary;
  
  public final SecondaryFabButtonStyle secondaryFab;
  
  public final TertiaryFabButtonStyle tertiaryFab;
  
  /**
   * Each of the ten nested styles is handed to z0_2.r together with its parameter name before any
   * field is assigned. The five float metrics go through no such call.
   */
  public RocketButtonStyle(float cornerRadius, float paddingHorizontal, float paddingVertical, float iconSize, float iconOnlyRadius, PrimaryButtonStyle primary, SecondaryButtonStyle secondary, GhostButtonStyle ghost, InverseButtonStyle inverse, InverseBorderButtonStyle inverseBorder, PositiveButtonStyle positive, FabButtonStyle fab, AnchoredFabButtonStyle anchoredFab, SecondaryFabButtonStyle secondaryFab, TertiaryFabButtonStyle tertiaryFab) {
    z0_2.r("primary", primary);
    z0_2.r("secondary", secondary);
    z0_2.r("ghost", ghost);
    z0_2.r("inverse", inverse);
    z0_2.r("inverseBorder", inverseBorder);
    z0_2.r("positive", positive);
    z0_2.r("fab", fab);
    z0_2.r("anchoredFab", anchoredFab);
    z0_2.r("secondaryFab", secondaryFab);
    z0_2.r("tertiaryFab", tertiaryFab);
    this.cornerRadius = cornerRadius;
    this.paddingHorizontal = paddingHorizontal;
    this.paddingVertical = paddingVertical;
    this.iconSize = iconSize;
    this.iconOnlyRadius = iconOnlyRadius;
    this.primary = primary;
    this.secondary = secondary;
    this.ghost = ghost;
    this.inverse = inverse;
    this.inverseBorder = inverseBorder;
    this.positive = positive;
    this.fab = fab;
    this.anchoredFab = anchoredFab;
    this.secondaryFab = secondaryFab;
    this.tertiaryFab = tertiaryFab;
  }
  
  public RocketButtonStyle() {
    // The metrics are 28 for the corner radius, 24 horizontal and 14 vertical padding, 16 for the
    // icon size and 40 for the icon-only radius. Every call builds ten new nested objects, so two
    // default instances share no nested object. Whether they compare equal depends on how z0_2.g
    // treats those separate nested objects.
    this(28.0F, 24.0F, 14.0F, 16.0F, 40.0F, new PrimaryButtonStyle(), new SecondaryButtonStyle(), new GhostButtonStyle(), new InverseButtonStyle(), new InverseBorderButtonStyle(), new PositiveButtonStyle(), new FabButtonStyle(), new AnchoredFabButtonStyle(), new SecondaryFabButtonStyle(), new TertiaryFabButtonStyle());
  }
  
  /**
   * Returns false at the first mismatch. It compares the five floats with DimensionUtils.equal and
   * only then passes the nested styles, in parameter order, to z0_2.g.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof RocketButtonStyle))
      return false; 
    if (!DimensionUtils.equal(this.cornerRadius, ((RocketButtonStyle)other).cornerRadius))
      return false; 
    if (!DimensionUtils.equal(this.paddingHorizontal, ((RocketButtonStyle)other).paddingHorizontal))
      return false; 
    if (!DimensionUtils.equal(this.paddingVertical, ((RocketButtonStyle)other).paddingVertical))
      return false; 
    if (!DimensionUtils.equal(this.iconSize, ((RocketButtonStyle)other).iconSize))
      return false; 
    if (!DimensionUtils.equal(this.iconOnlyRadius, ((RocketButtonStyle)other).iconOnlyRadius))
      return false; 
    if (!z0_2.g(this.primary, ((RocketButtonStyle)other).primary))
      return false; 
    if (!z0_2.g(this.secondary, ((RocketButtonStyle)other).secondary))
      return false; 
    if (!z0_2.g(this.ghost, ((RocketButtonStyle)other).ghost))
      return false; 
    if (!z0_2.g(this.inverse, ((RocketButtonStyle)other).inverse))
      return false; 
    if (!z0_2.g(this.inverseBorder, ((RocketButtonStyle)other).inverseBorder))
      return false; 
    if (!z0_2.g(this.positive, ((RocketButtonStyle)other).positive))
      return false; 
    if (!z0_2.g(this.fab, ((RocketButtonStyle)other).fab))
      return false; 
    if (!z0_2.g(this.anchoredFab, ((RocketButtonStyle)other).anchoredFab))
      return false; 
    if (!z0_2.g(this.secondaryFab, ((RocketButtonStyle)other).secondaryFab))
      return false; 
    if (!z0_2.g(this.tertiaryFab, ((RocketButtonStyle)other).tertiaryFab))
      return false; 
    return true;
  }
  
  public int hashCode() {
    // Folds the five floats with cornerRadius innermost, where it is multiplied by 31, and
    // iconOnlyRadius outermost. This is the same order equals uses.
    int hash = HashCombiner.combine(this.iconOnlyRadius, HashCombiner.combine(this.iconSize, HashCombiner.combine(this.paddingVertical, HashCombiner.combine(this.paddingHorizontal, Float.hashCode(this.cornerRadius) * 31, 31), 31), 31), 31);
    // Adds each nested style's own hashCode and then multiplies the running sum by 31. This leaves
    // primary weighted by 31^9 and tertiaryFab by 1. The products overflow int, and Java wraps
    // them in a defined way, so the result stays deterministic. Each nested field is dereferenced
    // here, so this method relies on all ten being present.
    return (((((((((hash + this.primary.hashCode()) * 31 + this.secondary.hashCode()) * 31 + this.ghost.hashCode()) * 31 + this.inverse.hashCode()) * 31 + this.inverseBorder.hashCode()) * 31 + this.positive.hashCode()) * 31 + this.fab.hashCode()) * 31 + this.anchoredFab.hashCode()) * 31 + this.secondaryFab.hashCode()) * 31 + this.tertiaryFab.hashCode();
  }
  
  /**
   * The floats are printed through DimensionUtils.format. The nested styles are appended with
   * StringBuilder.append(Object), which prints each one's own toString, or "null".
   */
  public String toString() {
    String str1 = DimensionUtils.format(this.cornerRadius);
    String str2 = DimensionUtils.format(this.paddingHorizontal);
    String str3 = DimensionUtils.format(this.paddingVertical);
    String str4 = DimensionUtils.format(this.iconSize);
    String str5 = DimensionUtils.format(this.iconOnlyRadius);
    StringBuilder stringBuilder = HashUtils.builderOf("RocketButtonStyle(cornerRadius=", str1, ", paddingHorizontal=", str2, ", paddingVertical=");
    MessageFormatter.appendAll(stringBuilder, str3, ", iconSize=", str4, ", iconOnlyRadius=");
    stringBuilder.append(str5);
    stringBuilder.append(", primary=");
    stringBuilder.append(this.primary);
    stringBuilder.append(", secondary=");
    stringBuilder.append(this.secondary);
    stringBuilder.append(", ghost=");
    stringBuilder.append(this.ghost);
    stringBuilder.append(", inverse=");
    stringBuilder.append(this.inverse);
    stringBuilder.append(", inverseBorder=");
    stringBuilder.append(this.inverseBorder);
    stringBuilder.append(", positive=");
    stringBuilder.append(this.positive);
    stringBuilder.append(", fab=");
    stringBuilder.append(this.fab);
    stringBuilder.append(", anchoredFab=");
    stringBuilder.append(this.anchoredFab);
    stringBuilder.append(", secondaryFab=");
    stringBuilder.append(this.secondaryFab);
    stringBuilder.append(", tertiaryFab=");
    stringBuilder.append(this.tertiaryFab);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
