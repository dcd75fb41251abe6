package url.query;

import app.coroutine.context.Continuation;
import app.result2.Result2;
import app.task.MissingFieldThrower;

import continuations.ContinuationImpl;

import intrinsics.CoroutineSingletons;

/**
 * Resume state for MissingFieldThrower.loadResult.
 */
public final class LoadResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public LoadResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadResult with null arguments and itself. The suspension marker is returned
        // unchanged, and any other value is wrapped in Result2.
        Object loaded = MissingFieldThrower.loadResult(null, null, this);
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return new Result2<>(loaded);
    }
}
