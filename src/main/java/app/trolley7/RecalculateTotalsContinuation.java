/*
 * Suspended frame for TrolleyViewModel.recalculateTotals that holds its locals across a
 * suspension: an analytics object, two item lists, two double amounts and a count.
 */
package app.trolley7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.analytics.products.TrolleyAnalytics;

import java.util.List;

public final class RecalculateTotalsContinuation extends ContinuationImpl {
    public TrolleyAnalytics trolleyAnalytics;
    public List items;
    public List resultItems;
    public double firstAmount;
    public double secondAmount;
    public int count;
    public Object result;
    public int label;
    public final TrolleyViewModel viewModel;

    public RecalculateTotalsContinuation(TrolleyViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // The call is re-entered with null for the second parameter. It continues from label with
        // the values saved in the fields above.
        return TrolleyViewModel.recalculateTotals(this.viewModel, null, this);
    }
}
