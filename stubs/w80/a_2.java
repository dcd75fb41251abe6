// Host under an obfuscated name that the decompiled files call: the alignment constants of the real Alignment.Companion.
package w80;

import androidx.compose.ui.Alignment;

public final class a_2 {
    public static final Alignment b = Alignment.Companion.getTopStart();
    public static final Alignment c = Alignment.Companion.getTopCenter();
    public static final Alignment d = Alignment.Companion.getTopEnd();
    public static final Alignment f = Alignment.Companion.getCenter();
    public static final Alignment.Vertical k = Alignment.Companion.getTop();
    public static final Alignment.Vertical l = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal n = Alignment.Companion.getStart();
    public static final Alignment.Horizontal o = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal p = Alignment.Companion.getEnd();

    private a_2() {
    }
}
