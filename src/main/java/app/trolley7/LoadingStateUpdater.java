/*
 * Coroutine lambda that moves the view model's loadingFlow into a Loading state. invoke casts its
 * first argument to BrateNix, creates a fresh instance that does not keep it, and runs
 * invokeSuspend once with Unit, so each value triggers one update.
 */
package app.trolley7;

import ixbetor.SharedHelpers;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * On each BrateNix value, marks the trolley as loading; the value itself is not read.
 */
public final class LoadingStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TrolleyViewModel viewModel;

    public LoadingStateUpdater(TrolleyViewModel trolleyViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadingStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingStateUpdater loadingStateUpdater = (LoadingStateUpdater) create((BrateNix) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadingStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.loadingFlow;
        // The full-screen choice depends on the current state: from Success the flow becomes
        // Loading(false), and from any other state, such as Idle or an earlier Loading, it becomes
        // Loading(true).
        mutableStateFlow.setValue(new Loading(!(mutableStateFlow.getValue() instanceof Success)));
        return kotlin.Unit.INSTANCE;
    }
}
