// Host under an obfuscated name for the empty flow that the decompiled files read as field a: kotlinx.coroutines.flow.emptyFlow().
package kotlinx.coroutines.flow;

public final class g_2 {
    public static final Flow a = FlowKt.emptyFlow();

    private g_2() {
    }
}
