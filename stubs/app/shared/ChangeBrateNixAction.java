// Stand-in under a merged-class name for Retrofit's executor-bound call: the executor that callbacks run on and the call it wraps.
package app.shared;

import java.util.concurrent.Executor;

import retrofit2.Call;

public final class ChangeBrateNixAction {
    public final Executor executor;
    public final Call delegate;

    public ChangeBrateNixAction(Executor executor, Call delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }
}
