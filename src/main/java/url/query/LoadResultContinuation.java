package url.query;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;
import app.task.MissingFieldThrower;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
        // unchanged, and any other value is wrapped in Result.
        Object loaded = MissingFieldThrower.loadResult(null, null, this);
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return ResultBox.box(loaded);
    }
}
