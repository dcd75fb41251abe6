package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The design system's chips as the compiled screen lambdas call them, with their explicit composer.
 */
public final class Chips {
    private Chips() {
    }

    /** A pill with the given packed background and content colours; the modifier is not used. */
    public static void Pill(String text, Modifier modifier, long background, long content, Composer composer, int changed, int defaults) {
        PillKt.Pill(text, background, content, composer, 0);
    }
}
