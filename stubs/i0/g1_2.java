// Host under an obfuscated name that the decompiled files call: Material's LocalContentColor.
package i0;

import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class g1_2 {
    public static final ProvidableCompositionLocal<Color> a = ContentColorKt.getLocalContentColor();

    private g1_2() {
    }
}
