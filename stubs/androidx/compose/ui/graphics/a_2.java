// Host of Compose graphics helpers under the obfuscated merged name that the decompiled files call; each hands on to the library.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
