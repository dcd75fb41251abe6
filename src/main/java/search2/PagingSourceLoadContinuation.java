/*
 * Resumes ProductSearchPagingSource.load by storing the resume value, flagging label and
 * re-entering load with itself as the continuation. Unlike the repository continuations, it
 * returns load's outcome directly, suspension marker included, without boxing it into a Result.
 */
package search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.product.mapping.CategoryLookup;

public final class PagingSourceLoadContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Object result;
    public int label;
    public CategoryLookup categoryLookup;
    public final ProductSearchPagingSource owner;
    public ProductSearchPagingSource savedPagingSource;

    public PagingSourceLoadContinuation(ProductSearchPagingSource productSearchPagingSource, Continuation continuation) {
        super(continuation);
        this.owner = productSearchPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
