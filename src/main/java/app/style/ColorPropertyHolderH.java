/*
 * Exposes one shared StyleHolder, created at class initialization from
 * ScreenEntryFactory.SCREEN_6.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ColorPropertyHolderH {
  public static final StyleHolder property = new StyleHolder(ScreenEntryFactory.SCREEN_6);
}
