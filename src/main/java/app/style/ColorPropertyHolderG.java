/*
 * Exposes one shared StyleHolder, created at class initialization from
 * ScreenEntryFactory.SCREEN_5.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ColorPropertyHolderG {
  public static final StyleHolder property = new StyleHolder(ScreenEntryFactory.SCREEN_5);
}
