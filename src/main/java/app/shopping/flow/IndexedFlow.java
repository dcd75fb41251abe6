/*
 * Wraps a Flow so that collecting it delegates to ShoppingFlowFilters.collect with a fixed int
 * variant chosen at construction. collect reads the index and source once, picks the variant
 * through a switch and reports to the coroutine machinery. It returns either the suspension marker
 * from the delegate, or Unit once collection finishes without suspending. No field changes after
 * construction, so each collect call on one instance uses the same variant.
 */
package app.shopping.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the source flow through the variant selected by index (0..29).
public final class IndexedFlow implements Flow {
    /**
     * Selects the ShoppingFlowFilterCollector mode passed to ShoppingFlowFilters.collect. Values
     * outside 0..28, including negatives, fall to the default and use 29.
     */
    public final int index;
    /**
     * The upstream flow, passed unchanged to ShoppingFlowFilters.collect on each collect call; it
     * is not null-checked here.
     */
    public final Flow source;

    /**
     * The arguments come as flow then index. ShoppingFlowFilters.collect instead takes collector,
     * variant, flow and continuation, so keep the two orders apart when adding call sites.
     */
    public IndexedFlow(Flow flow, int index) {
        this.index = index;
        this.source = flow;
    }

    /**
     * A suspending Flow.collect in compiled form. The caller's continuation is passed straight
     * through, so any suspension inside ShoppingFlowFilters.collect resumes the caller directly
     * rather than a state machine of this method's own. The return value is either
     * COROUTINE_SUSPENDED or Unit.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Taken once because every branch returns it when the delegate completes without
        // suspending.
        Object unit = Unit.INSTANCE;
        // Local copies of the final fields, read once so every branch works on the same values.
        int index = this.index;
        Flow flow = this.source;
        // Each case passes its own label as the variant; e.g. index 7 collects with 7. The
        // branches differ only in that constant. A new variant needs its own case before default,
        // because default takes every unmatched index.
        switch (index) {
            // A Java switch jumps straight to the matching label, so the order of the cases does
            // not change which variant runs.
            case 0: {
                Object result = ShoppingFlowFilters.collect(collector, 0, flow, continuation);
                // COROUTINE_SUSPENDED must be returned as is, so the caller suspends and is later
                // resumed through the continuation. Any other result is replaced by Unit, since
                // Flow.collect completes with Unit. Every later case repeats this test.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = ShoppingFlowFilters.collect(collector, 1, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                Object result = ShoppingFlowFilters.collect(collector, 2, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                Object result = ShoppingFlowFilters.collect(collector, 3, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                Object result = ShoppingFlowFilters.collect(collector, 4, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5: {
                Object result = ShoppingFlowFilters.collect(collector, 5, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 6: {
                Object result = ShoppingFlowFilters.collect(collector, 6, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 7: {
                Object result = ShoppingFlowFilters.collect(collector, 7, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 8: {
                Object result = ShoppingFlowFilters.collect(collector, 8, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 9: {
                Object result = ShoppingFlowFilters.collect(collector, 9, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 10: {
                Object result = ShoppingFlowFilters.collect(collector, 10, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 11: {
                Object result = ShoppingFlowFilters.collect(collector, 11, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 12: {
                Object result = ShoppingFlowFilters.collect(collector, 12, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 13: {
                Object result = ShoppingFlowFilters.collect(collector, 13, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 14: {
                Object result = ShoppingFlowFilters.collect(collector, 14, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 15: {
                Object result = ShoppingFlowFilters.collect(collector, 15, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 16: {
                Object result = ShoppingFlowFilters.collect(collector, 16, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 17: {
                Object result = ShoppingFlowFilters.collect(collector, 17, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 18: {
                Object result = ShoppingFlowFilters.collect(collector, 18, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 19: {
                Object result = ShoppingFlowFilters.collect(collector, 19, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 20: {
                Object result = ShoppingFlowFilters.collect(collector, 20, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 21: {
                Object result = ShoppingFlowFilters.collect(collector, 21, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 22: {
                Object result = ShoppingFlowFilters.collect(collector, 22, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 23: {
                Object result = ShoppingFlowFilters.collect(collector, 23, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 24: {
                Object result = ShoppingFlowFilters.collect(collector, 24, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 25: {
                Object result = ShoppingFlowFilters.collect(collector, 25, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 26: {
                Object result = ShoppingFlowFilters.collect(collector, 26, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 27: {
                Object result = ShoppingFlowFilters.collect(collector, 27, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // The last explicit case; 28 is the highest index passed through as its own value.
            case 28: {
                Object result = ShoppingFlowFilters.collect(collector, 28, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // Reached for 29 and for every unlisted index, e.g. -1 or 30. All of these collect as
            // variant 29, so downstream code cannot tell them apart.
            default: {
                Object result = ShoppingFlowFilters.collect(collector, 29, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
