/*
 * Builds one shared color scheme from FilterColors when the class loads, and picks a single
 * FilterColors value depending on whether a given scheme is dark.
 */
package app.theme;

import app.ui.compose2.ThemeColorsLocal;

import com.google.android.play.core.assetpacks.z0_2;

public abstract class ThemeColors {
    public static final app.ui.compose2.ThemeColors colorScheme;

    static {
        long primary = FilterColors.onSurface;
        long onPrimary = FilterColors.accent;
        long secondary = FilterColors.primary;
        long onSecondary = FilterColors.onPrimary;
        long onbackground = FilterColors.background;
        long surface = FilterColors.secondary;
        // The local names differ from the fields they hold; for example, primary holds
        // FilterColors.onSurface. onSecondary fills three slots and onbackground fills two.
        colorScheme = ThemeColorsLocal.createColors( primary, 0, onPrimary,
                secondary, onSecondary, surface, onSecondary, onSecondary, onbackground, onbackground, 0, 2058);
    }

    public static final long colorForTheme(app.ui.compose2.ThemeColors themecolor) {
      long colorForTheme;
      z0_2.r("<this>", themecolor);
      // Dark schemes get FilterColors.onPrimary and light ones get FilterColors.background; the
      // defaultIndex reads have no effect on the result.
      if (themecolor.isDark()){
            int i2 = FilterColors.defaultIndex;
            colorForTheme = FilterColors.onPrimary;
        } else {
            int i3 = FilterColors.defaultIndex;
            colorForTheme = FilterColors.background;
        }
        return colorForTheme;
    }
}
