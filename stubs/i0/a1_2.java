// Host under an obfuscated name that the decompiled files call: Material's LocalColors.
package i0;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class a1_2 {
    public static final ProvidableCompositionLocal<Colors> a = ColorsKt.getLocalColors();

    private a1_2() {
    }
}
