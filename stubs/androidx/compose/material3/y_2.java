// Obfuscated host of Material 3's Icon that the decompiled files call, by its compiled name (painter, image vector or bitmap).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composehost.Compiled;

public final class y_2 {
    private y_2() {
    }

    public static void a(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Compiled.call(IconKt.class, "Icon-ww6aTOc", icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
