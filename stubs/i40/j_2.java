// Host under an obfuscated name for the empty coroutine context that the decompiled files read as field a: kotlin.coroutines.EmptyCoroutineContext.
package i40;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
