/*
 * Resumes BrateNixStoreIdResolver.resolveStoreId. invokeSuspend stores the resumed value, sets the
 * top bit of label, and calls resolveStoreId again with null and this object.
 */
package app.pageloader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

/**
 * Resumes resolveStoreId. A suspended marker is passed up unchanged; any other output is wrapped
 * in Result.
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
        // Only the sign bit changes: a label of 3 becomes 0x80000003, so the low bits still hold
        // 3.
        label |= Integer.MIN_VALUE;
        Object output = loader.resolveStoreId(null, this);
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return ResultBox.box(output);
    }
}
