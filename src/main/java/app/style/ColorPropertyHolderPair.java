/*
 * Exposes two shared StyleHolders, built at class initialization from FilterItemFactory.ITEM_23
 * and FilterItemFactory.ITEM_22.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ColorPropertyHolderPair {
  public static final StyleHolder first = new StyleHolder(FilterItemFactory.ITEM_23);

  public static final StyleHolder second = new StyleHolder(FilterItemFactory.ITEM_22);
}
