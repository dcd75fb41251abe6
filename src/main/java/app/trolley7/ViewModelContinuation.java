/*
 * Continuation for a suspended TrolleyViewModel.runSuspend call; on resume it stores the result,
 * sets the top bit of label, and re-enters runSuspend with a null argument and itself.
 */
package app.trolley7;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TrolleyViewModel savedViewModel;
    public Object result;
    public int label;
    public final TrolleyViewModel viewModel;

    public ViewModelContinuation(TrolleyViewModel trolleyViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrolleyViewModel.runSuspend(this.viewModel, null, this);
    }
}
