/*
 * Exposes one shared StyleHolder, created at class initialization from FilterItemFactory.ITEM_10.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ColorPropertyHolderL {
  public static final StyleHolder property = new StyleHolder(FilterItemFactory.ITEM_10);
}
