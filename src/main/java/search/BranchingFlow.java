/*
 * Flow that collects its upstream through a SearchHistoryFlowMapper, which wraps the downstream
 * collector and the owning SearchViewModel. A branch of 0 selects mapper variant 0 and every other
 * value selects variant 1; SearchViewModel builds one of each. collect passes on the suspension
 * marker, or returns Unit when collection finishes.
 */
package search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BranchingFlow implements Flow {
    public final int branch;
    public final Flow upstream;
    public final SearchViewModel owner;

    public BranchingFlow(final Flow flow, final SearchViewModel searchViewModel, final int a) {
        this.branch = a;
        this.upstream = flow;
        this.owner = searchViewModel;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        final Unit instance = Unit.INSTANCE;
        switch (this.branch) {
            // Every branch other than 0 lands here, including the 1 that SearchViewModel uses for
            // its history stream.
            default: {
                final SearchHistoryFlowMapper searchHistoryFlowMapper = new SearchHistoryFlowMapper(flowCollector, this.owner, 1);
                final Object collect = this.upstream.collect(searchHistoryFlowMapper, continuation);
                // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend; turning it into
                // Unit would report completion too early.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return instance;
            }
            case 0: {
                final SearchHistoryFlowMapper searchHistoryFlowMapper3 = new SearchHistoryFlowMapper(flowCollector, this.owner, 0);
                final Object collect3 = this.upstream.collect(searchHistoryFlowMapper3, continuation);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return instance;
            }
        }
    }
}
