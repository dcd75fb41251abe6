/*
 * Suspended frame for the static TrolleyViewModel.loadTrolley. It saves no locals, so only result,
 * label and the view model survive the suspension.
 */
package app.trolley7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTrolleyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrolleyViewModel viewModel;

    public LoadTrolleyContinuation(TrolleyViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // Hands back this same frame, with its label flagged, rather than a new one.
        return TrolleyViewModel.loadTrolley(this.viewModel, this);
    }
}
