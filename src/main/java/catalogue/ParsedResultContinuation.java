/*
 * Resume state for CatalogueRepository.loadCatalogue: when resumed it stores the incoming result,
 * flags label, and calls loadCatalogue again with null arguments and itself as the continuation.
 */
package catalogue;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ParsedResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogueRepository delegate;

    public ParsedResultContinuation(CatalogueRepository catalogueRepository, Continuation continuation) {
        super(continuation);
        this.delegate = catalogueRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption and leaves the lower bits of label
        // as they were.
        this.label |= Integer.MIN_VALUE;
        Object loadCatalogue = this.delegate.loadCatalogue(null, null, this);
        // The suspended marker passes straight through; any other value is wrapped in Result.
        return loadCatalogue == CoroutineSingletons.COROUTINE_SUSPENDED ? loadCatalogue : ResultBox.box(loadCatalogue);
    }
}
