/*
 * Exposes one shared StyleHolder, created at class initialization from FilterItemFactory.ITEM_1.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ColorPropertyHolderC {
  public static final StyleHolder property = new StyleHolder(FilterItemFactory.ITEM_1);
}
