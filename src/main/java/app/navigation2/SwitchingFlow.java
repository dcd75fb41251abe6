/*
 * A Flow that wraps each downstream collector in a StateMappingCollector bound to the view model
 * and then collects the upstream source into that wrapper. The mode field sets the wrapper's mode:
 * 0 stays 0, and any other value, such as 2 or -1, becomes 1. collect passes the suspension marker
 * through unchanged and otherwise returns Unit.
 */
package app.navigation2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    public final int mode;

    public final Flow source;

    public final OrderConfirmViewModel viewModel;

    public SwitchingFlow(Flow upstream, OrderConfirmViewModel viewModel, int mode) {
        this.mode = mode;
        this.source = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector,
                                Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int mode = this.mode;
        Flow source = this.source;
        OrderConfirmViewModel viewModel = this.viewModel;
        // The mode selects which mapping the wrapping collector applies
        switch (mode) {
            case 0:
                {
                    Object result = source.collect(new StateMappingCollector(collector, viewModel, 0), continuation);
                    // COROUTINE_SUSPENDED has to be returned as it is so that the caller suspends;
                    // any finished result is replaced by Unit.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            default:
                {
                    Object result = source.collect(new StateMappingCollector(collector, viewModel, 1), continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }
}
