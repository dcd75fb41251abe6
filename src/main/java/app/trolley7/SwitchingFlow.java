/*
 * A Flow that passes its upstream through a TrolleyUpdateFlow picked by index. Each collect call
 * wraps the downstream collector in a new TrolleyUpdateFlow tagged with a mode, then collects the
 * upstream into it. The same view model is handed to every wrapper, so all modes work on it.
 */
package app.trolley7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    public final int index;
    public final Flow upstream;
    public final TrolleyViewModel viewModel;

    public SwitchingFlow(Flow upstream, TrolleyViewModel viewModel, int index){
        this.index = index;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object insns = null;
        Object canister = Unit.INSTANCE;

        // Indices 0, 1 and 2 pass through as the mode unchanged; any other value, such as -1 or 7,
        // becomes mode 3.
        switch (this.index) {
            case 0:
                insns = this.upstream.collect(new TrolleyUpdateFlow(collector, viewModel, 0), continuation);
                // COROUTINE_SUSPENDED must go up unchanged so that the caller suspends too. Any
                // other upstream result means collection has finished, and Unit is returned in its
                // place.
                if (insns == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return insns;
                } else {
                    return canister;
                }
            case 1:
                insns = this.upstream.collect(new TrolleyUpdateFlow(collector, viewModel, 1), continuation);
                if (insns == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return insns;
                } else {
                    return canister;
                }
            case 2:
                insns = this.upstream.collect(new TrolleyUpdateFlow(collector, viewModel, 2), continuation);
                if (insns == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return insns;
                } else {
                    return canister;
                }
            default:
                insns = this.upstream.collect(new TrolleyUpdateFlow(collector, viewModel, 3), continuation);
                if (insns == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return insns;
                } else {
                    return canister;
                }

        }

    }
}
