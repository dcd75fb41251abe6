/*
 * Exposes one shared StyleHolder, created at class initialization from FilterItemFactory.ITEM_2.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ColorPropertyHolderD {
  public static final StyleHolder property = new StyleHolder(FilterItemFactory.ITEM_2);
}
