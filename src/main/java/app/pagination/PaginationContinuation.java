/*
 * Coroutine continuation for a suspended ProductListRepository.fetchProductsPage call. On resume
 * it stores the result, sets the top bit of stateFlags, and calls the fetch again for page 0 with
 * a null second argument, passing itself. If the fetch suspends again, the suspension marker goes
 * back to the caller; otherwise the returned page is wrapped in an Outcome.
 */
package app.pagination;

import app.coroutine.context.ResumeTarget;

import app.outcome.Outcome;

import suspendstate.SuspendMarker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaginationContinuation extends ContinuationImpl {
    public int pageCount;
    public int pageIndex;
    public Object result;
    public ProductListRepository loader;
    public ProductPageType style;
    public final ProductListRepository source;
    public int stateFlags;

    public PaginationContinuation(ProductListRepository productListRepository, ResumeTarget continuation) {
        super(continuation);
        this.source = productListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and leaves the lower bits of stateFlags as they were.
        this.stateFlags |= Integer.MIN_VALUE;
        Object page = this.source.fetchProductsPage(0, null, this);
        if (page == SuspendMarker.COROUTINE_SUSPENDED) {
            return page;
        }
        return new Outcome<>(page);
    }
}
