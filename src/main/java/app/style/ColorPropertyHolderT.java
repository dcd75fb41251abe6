/*
 * Exposes one shared StyleHolder, created at class initialization from
 * ScreenEntryFactory.SCREEN_18.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ColorPropertyHolderT {
  public static final StyleHolder property = new StyleHolder(ScreenEntryFactory.SCREEN_18);
}
