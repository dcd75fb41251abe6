// Host under an obfuscated name that the decompiled files call: Material's remembered ripple, called by its compiled name.
package m0;

import androidx.compose.foundation.Indication;
import androidx.compose.material.ripple.RippleKt;
import androidx.compose.runtime.Composer;
import composehost.Compiled;

public final class u_2 {
    private u_2() {
    }

    public static Indication a(boolean bounded, float radius, long color, Composer composer, int changed, int defaults) {
        return (Indication) Compiled.call(RippleKt.class, "rememberRipple-9IZ8Weo", bounded, radius, color, composer, changed,
                defaults);
    }
}
