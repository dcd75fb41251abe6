/*
 * Resume state for MoreViewModel.handleAuthStatus. When resumed, it stores the result, sets the
 * resuming flag in state and calls handleAuthStatus again with null as the middle argument and
 * itself.
 */
package app.more.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MoreViewModelContinuation extends ContinuationImpl {

    public final MoreViewModel viewModel;

    /**
     * View model slot kept across the suspension; this class never sets it.
     */
    public MoreViewModel savedViewModel;
    public int state;
    public Object result;

    public MoreViewModelContinuation(MoreViewModel moreViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = moreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return MoreViewModel.handleAuthStatus(this.viewModel, null, this);
    }
}
