/*
 * A Flow that wraps a source flow. On collect, it forwards the source's values through one of
 * three collectors chosen by index, each bound to the downstream collector and the view model.
 * Index 0 wraps with LastUpdatedFlow given 0, index 1 wraps with ListFilterFlow, and every other
 * index wraps with LastUpdatedFlow given 1.
 */
package app.favourites2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FavouritesFlowMerger implements Flow {
    public final int index;
    public final Flow source;
    public final FavouritesViewModel viewModel;

    public FavouritesFlowMerger(Flow flow, FavouritesViewModel favouritesViewModel, int i) {
        this.index = i;
        this.source = flow;
        this.viewModel = favouritesViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        Flow flow = this.source;
        FavouritesViewModel favouritesViewModel = this.viewModel;
        switch (i) {
            case 0:
                Object objCollect = flow.collect(new LastUpdatedFlow(0, flowCollector, favouritesViewModel), continuation);
                // A suspended collection is passed up as COROUTINE_SUSPENDED. Any other finish is
                // reported as Unit.
                return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
            case 1:
                Object objCollect2 = flow.collect(new ListFilterFlow(flowCollector, favouritesViewModel), continuation);
                return objCollect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : unit;
            // default covers every index other than 0 and 1, for example 2 or -1.
            default:
                Object objCollect3 = flow.collect(new LastUpdatedFlow(1, flowCollector, favouritesViewModel), continuation);
                return objCollect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : unit;
        }
    }
}
