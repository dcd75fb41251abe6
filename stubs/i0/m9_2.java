// Host under an obfuscated name that the decompiled files call: Material's LocalTypography.
package i0;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class m9_2 {
    public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();

    private m9_2() {
    }
}
