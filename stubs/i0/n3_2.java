// Host under an obfuscated name that the decompiled files call: Material's LocalMinimumInteractiveComponentEnforcement.
package i0;

import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class n3_2 {
    @SuppressWarnings("deprecation")
    public static final ProvidableCompositionLocal<Boolean> b =
            InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement();

    private n3_2() {
    }
}
