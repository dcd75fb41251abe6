// Host under an obfuscated name that the decompiled files call: Material Icon (painter, and image vector with the arguments in the order the callers give), called by its compiled name.
package i0;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import composehost.Compiled;

public final class l3_2 {
    private l3_2() {
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        Compiled.call(IconKt.class, "Icon-ww6aTOc", painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void a(int changed, int defaults, long tint, Composer composer, Modifier modifier, ImageVector imageVector,
            String contentDescription) {
        Compiled.call(IconKt.class, "Icon-ww6aTOc", imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
