// Host under an obfuscated name that the decompiled files call: Material's LocalContentAlpha.
package i0;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class f1_2 {
    public static final ProvidableCompositionLocal<Float> a = ContentAlphaKt.getLocalContentAlpha();

    private f1_2() {
    }
}
