/*
 * Creates one shared StyleHolder from DefaultFactory.factory24 when the class is first loaded.
 */
package app.theme;

import app.categories.DefaultFactory;

import app.ui.compose3.StyleHolder;

public abstract class ThemeDefaults {
    public static final StyleHolder defaultTextStyle;

    static {
        DefaultFactory defaultFactory = DefaultFactory.factory24;
        defaultTextStyle = new StyleHolder(defaultFactory);
    }
}
