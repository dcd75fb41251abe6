// Host of static helpers under a merged-class name (coroutine builders); each member hands on to kotlinx.coroutines.
package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return app.reflect.CoroutineLauncher.launch(scope, context, start, block, defaults);
    }
}
