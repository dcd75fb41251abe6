/*
 * Six-argument suspend function used as the transform of a flow combine; CombinedStateMapper
 * passes variant 0 as the last argument of FlowKt.combine. invoke casts the five values and the
 * continuation and calls runVariant. runVariant makes a new builder, copies the values into its
 * fields and runs invokeSuspend at once. invokeSuspend maps every item of the PagingData through a
 * per-item mapper chosen by variant, passing request, session, categoryId and filters to that
 * mapper.
 */
package app.dalrevel.results;

import kotlin.coroutines.Continuation;
import app.logging.DortatiaHelpers;
import app.product2.ProductItemDataSource;
import app.profile.UserConsentTobacco;
import kotlin.Unit;
import androidx.paging.PagingData;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function6;

import java.util.Set;

import productsearch.SearchResultMapper;
import ixbetor.SharedHelpers;

public final class StateFlowBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * 0 selects ProductStateMapper, 1 selects ProductToItemMapperCoroutine, and any other value
     * selects SearchResultMapper; runVariant and invokeSuspend both switch on it.
     */
    public final int variant;
    /**
     * These fields are set only on the builder that runVariant creates; the builder handed to
     * combine keeps them null.
     */
    public PagingData flow;
    public ProductItemDataSource request;
    public Long categoryId;
    public Set filters;
    public UserConsentTobacco session;

    public StateFlowBuilder(int variant, Continuation continuation) {
        super(6, continuation);
        this.variant = variant;
    }

    public final PagingData runVariant(PagingData flow, ProductItemDataSource request, Long categoryId, Set filters, UserConsentTobacco session, Continuation continuation) {
        switch (variant) {
            case 0: {
                StateFlowBuilder builder = new StateFlowBuilder(0, continuation);
                builder.flow = flow;
                builder.request = request;
                builder.categoryId = categoryId;
                builder.filters = filters;
                builder.session = session;
                // A fresh builder per call keeps concurrent combine emissions from overwriting
                // each other's fields. Its invokeSuspend is called directly with Unit, and the
                // result is cast to PagingData, so the wrapping must return PagingData or the cast
                // throws.
                return (PagingData) builder.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                StateFlowBuilder builder = new StateFlowBuilder(1, continuation);
                builder.flow = flow;
                builder.request = request;
                builder.categoryId = categoryId;
                builder.filters = filters;
                builder.session = session;
                return (PagingData) builder.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Any variant other than 0 and 1, such as 5, produces a builder with variant 2,
                // which still reaches the default branch of invokeSuspend.
                StateFlowBuilder builder = new StateFlowBuilder(2, continuation);
                builder.flow = flow;
                builder.request = request;
                builder.categoryId = categoryId;
                builder.filters = filters;
                builder.session = session;
                return (PagingData) builder.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0: {
                SharedHelpers.unwrapOrThrow(obj);
                PagingData flow = this.flow;
                ProductItemDataSource request = this.request;
                Long categoryId = this.categoryId;
                Set filters = this.filters;
                UserConsentTobacco session = this.session;
                // The mapper takes its arguments in a different order from this method: session
                // comes before categoryId and filters.
                return DortatiaHelpers.wrapWithDispatcher(flow, new ProductStateMapper(request, session, categoryId, filters, null));
            }
            case 1: {
                SharedHelpers.unwrapOrThrow(obj);
                PagingData flow = this.flow;
                ProductItemDataSource request = this.request;
                Long categoryId = this.categoryId;
                Set filters = this.filters;
                UserConsentTobacco session = this.session;
                return DortatiaHelpers.wrapWithDispatcher(flow, new com.dorredor.android.ellezo_v2.ProductToItemMapperCoroutine(request, session, categoryId, filters, null));
            }
            default: {
                SharedHelpers.unwrapOrThrow(obj);
                PagingData flow = this.flow;
                ProductItemDataSource request = this.request;
                Long categoryId = this.categoryId;
                Set filters = this.filters;
                UserConsentTobacco session = this.session;
                return DortatiaHelpers.wrapWithDispatcher(flow, new SearchResultMapper(request, session, categoryId, filters, null));
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        switch (variant) {
            case 0:
                // In CombinedStateMapper the combined flows line up as follows: the search results
                // go to p1, the non-null searchResultsFlow value to p2, the active request id to
                // p3, the pending ids to p4 and the productsFlow value to p5. A flow that emits
                // any other type fails these casts.
                return runVariant((PagingData) p1, (ProductItemDataSource) p2, (Long) p3, (Set) p4, (UserConsentTobacco) p5, (Continuation) p6);
            case 1:
                return runVariant((PagingData) p1, (ProductItemDataSource) p2, (Long) p3, (Set) p4, (UserConsentTobacco) p5, (Continuation) p6);
            default:
                return runVariant((PagingData) p1, (ProductItemDataSource) p2, (Long) p3, (Set) p4, (UserConsentTobacco) p5, (Continuation) p6);
        }
    }
}
