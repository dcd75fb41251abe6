package app.lordania;

import androidx.compose.runtime.Composer;

import app.theme.FilterColors;

import com.dorredor.android.dortatia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

/**
 * The design system's pieces that the compiled screen lambdas read with their explicit composer:
 * the app theme around a screen, the trolley button's icons and tints, and the tab colours.
 */
public final class ComposeKit {
    private ComposeKit() {
    }

    /** The icons and tints of the trolley button; a tint is a packed Compose colour. */
    public static final class TrolleyButtonStyle {
        public final int activeIcon;
        public final int inactiveIcon;
        public final long activeTint;
        public final long inactiveTint;

        public TrolleyButtonStyle(int activeIcon, int inactiveIcon, long activeTint, long inactiveTint) {
            this.activeIcon = activeIcon;
            this.inactiveIcon = inactiveIcon;
            this.activeTint = activeTint;
            this.inactiveTint = inactiveTint;
        }
    }

    /** The background and content colours of a tab, unselected and selected, as packed colours. */
    public static final class TabColors {
        public final long background;
        public final long selectedBackground;
        public final long content;
        public final long selectedContent;

        public TabColors(long background, long selectedBackground, long content, long selectedContent) {
            this.background = background;
            this.selectedBackground = selectedBackground;
            this.content = content;
            this.selectedContent = selectedContent;
        }
    }

    private static final TrolleyButtonStyle TROLLEY_BUTTON_STYLE = new TrolleyButtonStyle(
            R.drawable.ic_trolley, R.drawable.ic_trolley_disabled, FilterColors.primary, FilterColors.inactive);

    private static final TabColors TAB_COLORS = new TabColors(
            FilterColors.defaultBackground, FilterColors.defaultSelectedBackground, FilterColors.defaultLabel,
            FilterColors.onPrimary);

    /** The app theme around content. */
    @SuppressWarnings("unchecked")
    public static void Theme(Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        AppTheme.INSTANCE.invoke((Function2<? super Composer, ? super Integer, Unit>) content, composer, 0);
    }

    public static TrolleyButtonStyle trolleyButtonStyle(Composer composer) {
        return TROLLEY_BUTTON_STYLE;
    }

    public static TabColors tabColors(Composer composer) {
        return TAB_COLORS;
    }
}
