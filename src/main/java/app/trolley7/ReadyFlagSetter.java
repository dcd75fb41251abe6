package app.trolley7;

import ixbetor.SharedHelpers;

import app.session2.MainTab;

/**
 * On any MainTab value, sets initialized to true; repeated values leave it true and nothing here
 * resets it.
 */
public final class ReadyFlagSetter extends k40.h_2 implements q40.n_2 {
    public final TrolleyViewModel viewModel;

    public ReadyFlagSetter(TrolleyViewModel trolleyViewModel, i40.e_2 continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final i40.e_2 create(Object obj, i40.e_2 continuation) {
        return new ReadyFlagSetter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadyFlagSetter readyFlagSetter = (ReadyFlagSetter) create((MainTab) obj, (i40.e_2) obj2);
        e40.t_2 unit = e40.t_2.a;
        readyFlagSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        this.viewModel.initialized = true;
        return e40.t_2.a;
    }
}
