package app.pageloader;

import app.coroutine.context.Continuation;
import app.coroutine.impl.ContinuationImpl;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.result2.Result2;

/**
 * Resumes resolveStoreId. A suspended marker is passed up unchanged; any other output is wrapped
 * in Result2.
 */
public final class LoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BrateNixStoreIdResolver loader;

    public LoaderContinuation(BrateNixStoreIdResolver loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower 31 bits of label are kept.
        label |= Integer.MIN_VALUE;
        Object output = loader.resolveStoreId(null, this);
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return new Result2<>(output);
    }
}
