// Host under an obfuscated name that the decompiled files read: the view composition strategy that disposes on the view
// tree's lifecycle end.
package androidx.compose.ui.platform;

public final class n2_2 {
    public static final ViewCompositionStrategy a = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;

    public static n2_2 b;

    public n2_2() {
    }
}
