/*
 * Exposes one shared StyleHolder, created at class initialization from
 * ScreenEntryFactory.SCREEN_19.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ColorPropertyHolderU {
  public static final StyleHolder property = new StyleHolder(ScreenEntryFactory.SCREEN_19);
}
