/*
 * Resume state for CatalogueRepository.loadCatalogueIds: when resumed it stores the incoming
 * result, flags label, and calls loadCatalogueIds again with a null argument and itself as the
 * continuation.
 */
package catalogue;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogueRepository delegate;

    public ResultContinuation(CatalogueRepository catalogueRepository, Continuation continuation) {
        super(continuation);
        this.delegate = catalogueRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption and leaves the lower bits of label
        // as they were.
        this.label |= Integer.MIN_VALUE;
        Object loadCatalogueIds = this.delegate.loadCatalogueIds(null, this);
        // The suspended marker passes straight through; any other value is wrapped in Result.
        return loadCatalogueIds == CoroutineSingletons.COROUTINE_SUSPENDED ? loadCatalogueIds : ResultBox.box(loadCatalogueIds);
    }
}
