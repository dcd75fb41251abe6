package url.query;

import app.coroutine.context.Continuation;
import app.result2.Result2;
import app.task.MissingFieldThrower;

import continuations.ContinuationImpl;

import functions.BinaryFunction;

import intrinsics.CoroutineSingletons;

/**
 * Resume state for MissingFieldThrower.load. flow is not set in this class and starts null.
 */
public final class LoadContinuation extends ContinuationImpl {
    public BinaryFunction flow;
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
        // any other value is wrapped in Result2.
        Object loaded = MissingFieldThrower.load(null, null, null, this);
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return new Result2<>(loaded);
    }
}
