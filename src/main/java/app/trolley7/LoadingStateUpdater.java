package app.trolley7;

import ixbetor.SharedHelpers;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * On each BrateNix value, marks the trolley as loading; the value itself is not read.
 */
public final class LoadingStateUpdater extends k40.h_2 implements q40.n_2 {
    public final TrolleyViewModel viewModel;

    public LoadingStateUpdater(TrolleyViewModel trolleyViewModel, i40.e_2 continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final i40.e_2 create(Object obj, i40.e_2 continuation) {
        return new LoadingStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingStateUpdater loadingStateUpdater = (LoadingStateUpdater) create((BrateNix) obj, (i40.e_2) obj2);
        e40.t_2 unit = e40.t_2.a;
        loadingStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.loadingFlow;
        // Full-screen loading only when no Success is current: a Success gives Loading(false),
        // Idle gives Loading(true).
        mutableStateFlow.setValue(new Loading(!(mutableStateFlow.getValue() instanceof Success)));
        return e40.t_2.a;
    }
}
