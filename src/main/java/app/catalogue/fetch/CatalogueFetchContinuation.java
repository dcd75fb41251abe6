/*
 * Continuation for CatalogueRepository.fetchCatalogue. On resumption, invokeSuspend records the
 * resumed value in result, flags label and calls fetchCatalogue again with itself as the
 * continuation.
 */
package app.catalogue.fetch;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogueFetchContinuation extends ContinuationImpl {
    public CatalogueRepository L$0;
    public Object result;
    public int label;

    public final CatalogueRepository this$0;

    public CatalogueFetchContinuation(CatalogueRepository catalogueRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = catalogueRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so whatever the lower bits of label
        // hold is left as it was.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the call; the three other arguments are null.
        Object fetchCatalogue = this.this$0.fetchCatalogue(null, null, null, this);
        // A suspension marker passes through unchanged; any other result of fetchCatalogue is
        // wrapped in Result.
        return fetchCatalogue == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCatalogue : ResultBox.box(fetchCatalogue);
    }
}
