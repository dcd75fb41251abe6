/*
 * Callback that shuts down the evaluation engine. It logs, waits on the rule engine's readiness
 * latch and installs a fresh closed latch. While that latch is closed, it destroys the
 * LocationEngine and launches a coroutine on the default dispatcher that clears rule-engine state,
 * then opens the latch. The coroutine is handed a kind-1 ShutdownAction, whose invoke calls
 * ControlEngine.shutdown with the original action.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.parcel2.VoidCallback;
import coroutine.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.CountDownLatch;

public final class EvalEngineShutdown implements VoidCallback {
    public final ControlEngine engine;

    public final VoidCallback action;

    public EvalEngineShutdown(ControlEngine engine, ResetTask action) {
        this.engine = engine;
        this.action = action;
    }

    @Override
    public void invoke() {
        try {
            ControlEngine me = engine;
            EngineUtils.writeDebugLog("Shutting down EvalEngine", (Context) me.context, true);
            GeofenceRuleEngine ruleEngine = (GeofenceRuleEngine) me.chronology;
            ShutdownAction completion = new ShutdownAction(me, action, 1);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
            // Blocks the calling thread until the current latch reaches zero. The new latch, with
            // a count of 1, then holds anyone who later awaits readyLatch until this setup
            // finishes.
            ruleEngine.readyLatch.await();
            ruleEngine.readyLatch = new CountDownLatch(1);

            try {
                Context context = ruleEngine.context;
                if (context != null) {
                    LocationEngine.getInstance(context).destroy();
                }

                CoroutineBuilders.launch(ruleEngine, dispatcher, null, new ClearStateCoroutine(ruleEngine, completion, null), 2);
            } finally {
                // Counting down in finally opens the latch even if destroy or launch throws, so
                // waiters are not left blocked.
                ruleEngine.readyLatch.countDown();
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as InterruptedException from await unchanged, since
            // invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
