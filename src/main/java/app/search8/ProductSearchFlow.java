/*
 * Flow that collects source through a SearchListFlow wrapping the downstream collector and the
 * view model. Mode 0 gives the wrapper mode 0, and any other mode gives it mode 1. The view model
 * builds search results with mode 0 and suggestions with mode 1.
 */
package app.search8;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProductSearchFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final ProductSearchViewModel viewModel;

    public ProductSearchFlow(Flow flow, ProductSearchViewModel productSearchViewModel, int i) {
        this.mode = i;
        this.source = flow;
        this.viewModel = productSearchViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Object collect = this.source.collect(new SearchListFlow(flowCollector, this.viewModel, 0), continuation);
                // Returns COROUTINE_SUSPENDED while source is suspended, so the caller suspends
                // too; otherwise returns Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            default:
                Object collect2 = this.source.collect(new SearchListFlow(flowCollector, this.viewModel, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
        }
    }
}
