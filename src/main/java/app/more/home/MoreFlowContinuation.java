/*
 * Resume state for MoreViewModel.emitColesPlusUrl. When resumed, it saves the result, sets the
 * sign bit of state and calls emitColesPlusUrl again with the same view model and itself.
 */
package app.more.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MoreFlowContinuation extends ContinuationImpl {

    public final MoreViewModel viewModel;

    public int state;
    public Object result;
    /**
     * Shared flow slot kept across the suspension; nothing in this class writes it.
     */
    public MutableSharedFlow stateFlow;

    public MoreFlowContinuation(MoreViewModel moreViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = moreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return MoreViewModel.emitColesPlusUrl(this.viewModel, this);
    }
}
