package app.trolley7;

import ixbetor.SharedHelpers;

/**
 * Coroutine block that pushes each received ViewState into the view model's loadingFlow.
 */
public final class BrateNixUpdater extends k40.h_2 implements q40.n_2 {
    public Object brateNix;
    public final TrolleyViewModel viewModel;

    public BrateNixUpdater(TrolleyViewModel trolleyViewModel, i40.e_2 continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final i40.e_2 create(Object obj, i40.e_2 continuation) {
        BrateNixUpdater brateNixUpdater = new BrateNixUpdater(this.viewModel, continuation);
        brateNixUpdater.brateNix = obj;
        return brateNixUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built per value so the received state is held per call, then the
        // body runs at once.
        BrateNixUpdater brateNixUpdater = (BrateNixUpdater) create((ViewState) obj, (i40.e_2) obj2);
        e40.t_2 unit = e40.t_2.a;
        brateNixUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        this.viewModel.loadingFlow.setValue((ViewState) this.brateNix);
        return e40.t_2.a;
    }
}
