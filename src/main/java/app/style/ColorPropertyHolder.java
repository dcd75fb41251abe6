/*
 * Exposes one shared StyleHolder, created at class initialization from FilterItemFactory.ITEM_9.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ColorPropertyHolder {
  public static final StyleHolder property = new StyleHolder(FilterItemFactory.ITEM_9);
}
