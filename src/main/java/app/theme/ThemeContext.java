package app.theme;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A context wrapped in a theme overlay; themeResource is the overlay, so the same overlay is not applied twice.
 */
public final class ThemeContext extends ContextThemeWrapper {
    public final int themeResource;

    public ThemeContext(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
