/*
 * Coroutine lambda that receives a ViewState and publishes it as the view model's loadingFlow
 * value. create builds a fresh instance that keeps the value in brateNix, and invoke casts its
 * arguments, creates that instance and runs its body at once with Unit.
 */
package app.trolley7;

import ixbetor.SharedHelpers;

public final class BrateNixUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the ViewState passed to create until invokeSuspend reads it.
     */
    public Object brateNix;
    public final TrolleyViewModel viewModel;

    public BrateNixUpdater(TrolleyViewModel trolleyViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BrateNixUpdater brateNixUpdater = new BrateNixUpdater(this.viewModel, continuation);
        brateNixUpdater.brateNix = obj;
        return brateNixUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BrateNixUpdater brateNixUpdater = (BrateNixUpdater) create((ViewState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        brateNixUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through SharedHelpers.unwrapOrThrow first, so the write below
        // happens only if that call returns.
        SharedHelpers.unwrapOrThrow(obj);
        this.viewModel.loadingFlow.setValue((ViewState) this.brateNix);
        return kotlin.Unit.INSTANCE;
    }
}
