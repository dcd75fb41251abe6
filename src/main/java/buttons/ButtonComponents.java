// Host of the design system's button composables in their compiled form (explicit Composer, changed and default flags); each hands on to the Kotlin composable.
package buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ButtonComponents {
    private ButtonComponents() {
    }

    public static void PrimaryButton(Modifier modifier, String text, int iconRes, boolean enabled, Function0 onClick,
            Composer composer, int changed, int defaults) {
        PrimaryButtonKt.PrimaryButton(modifier, text, iconRes, enabled, onClick, composer, changed, defaults);
    }
}
