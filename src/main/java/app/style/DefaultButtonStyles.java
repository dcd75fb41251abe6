/*
 * Exposes one static StyleHolder built once at class load from FilterItemFactory.ITEM_0.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class DefaultButtonStyles {
  public static final StyleHolder defaultStyle = new StyleHolder(FilterItemFactory.ITEM_0);
}
