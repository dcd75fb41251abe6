package app.catalogue.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

/**
 * Resumes loadCategoryItems on the view model. A suspended marker is passed up unchanged; other
 * output is wrapped in Result.
 */
public final class CatalogueContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ProductFilterViewModel gateway;

    public CatalogueContinuation(ProductFilterViewModel gateway, Continuation completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set.
        state |= Integer.MIN_VALUE;
        Object output = gateway.loadCategoryItems(null, null, this);
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return ResultBox.box(output);
    }
}
