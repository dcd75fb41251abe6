// Host under an obfuscated name that the decompiled files call: MaterialTheme.colors and MaterialTheme.typography.
package h0;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;

public final class l_2 {
    private l_2() {
    }

    public static Colors O(Composer composer) {
        return MaterialTheme.INSTANCE.getColors(composer, 6);
    }

    public static Typography Q(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }
}
