/*
 * Collects an array of flows as one flow by handing them to the coroutine combine machinery, with
 * the factory and transform chosen by mode.
 */
package app.dalrevel.results;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlinx.coroutines.flow.internal.CombineKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Combines flows into one; DalreVelViewModel builds it with mode 0.
 */
public final class CombinedFlow implements Flow {
    
    public final int mode;
    /**
     * The array is passed as is, both to combineInternal and to the array factory, so the two see
     * the same sources in the same order.
     */
    public final Flow[]          flows;

    public CombinedFlow(final Flow[] flows, final int mode) {
        this.mode = mode;
        this.flows = flows;
    }
    
    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        final Object unit = Unit.INSTANCE;
        final Flow[] flows = this.flows;
        // Mode 0 pairs factory variant 0 with the CombinedState transform.
        switch (mode) {
            default: {
                // dead: nothing builds mode != 0
                return unit;
            }
            case 0: {
                final Object result = CombineKt.combineInternal(collector, flows, new FlowArrayFactory(flows, 0), new CombinedStateTransform(), continuation);
                // If combineInternal suspends, its suspension marker must go back to the caller
                // unchanged so the coroutine can resume later. Any other result means collection
                // finished, and Unit is reported instead.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
