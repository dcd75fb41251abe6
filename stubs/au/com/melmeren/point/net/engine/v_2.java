// kotlinx.coroutines ContextScope under an obfuscated name: the coroutine scope that the app's code builds over a context (field b).
package au.com.melmeren.point.net.engine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class v_2 implements CoroutineScope {
    public final CoroutineContext b;

    public v_2(CoroutineContext b) {
        this.b = b;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return b;
    }
}
