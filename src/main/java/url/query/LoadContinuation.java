package url.query;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import app.result2.ResultBox;
import app.task.MissingFieldThrower;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for MissingFieldThrower.load. flow is not set in this class and starts null.
 */
public final class LoadContinuation extends ContinuationImpl {
    public Function2 flow;
    public int label;
    public Object result;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with null arguments and itself. The suspension marker passes through, and
        // any other value is wrapped in Result.
        Object loaded = MissingFieldThrower.load(null, null, null, this);
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return ResultBox.box(loaded);
    }
}
