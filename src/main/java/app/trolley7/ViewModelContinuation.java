package app.trolley7;

/**
 * Continuation state for TrolleyViewModel.runSuspend.
 */
public final class ViewModelContinuation extends k40.c_2 {
    public TrolleyViewModel savedViewModel;
    public Object result;
    public int label;
    public final TrolleyViewModel viewModel;

    public ViewModelContinuation(TrolleyViewModel trolleyViewModel, i40.e_2 continuation) {
        super(continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets label's sign bit before re-entering runSuspend with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return TrolleyViewModel.runSuspend(this.viewModel, null, this);
    }
}
