// Host under an obfuscated name that the decompiled files call: the Composer's empty-slot marker, from the real runtime.
package o10;

import androidx.compose.runtime.Composer;

public final class i_2 {
    public static final Object e = Composer.Companion.getEmpty();

    private i_2() {
    }
}
