/*
 * Coroutine lambda run for a MainTab value that sets the view model's checkoutNotifier flow to
 * false. The tab value itself is ignored: create does not keep it, and invoke only casts it before
 * building a new instance and running its body once.
 */
package app.trolley7;

import ixbetor.SharedHelpers;

import app.session2.MainTab;

public final class CheckoutDisabler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TrolleyViewModel viewModel;

    public CheckoutDisabler(TrolleyViewModel trolleyViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CheckoutDisabler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CheckoutDisabler checkoutDisabler = (CheckoutDisabler) create((MainTab) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        checkoutDisabler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // Writing FALSE is idempotent, so repeated tab values simply leave the flag false.
        this.viewModel.checkoutNotifier.flow.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
