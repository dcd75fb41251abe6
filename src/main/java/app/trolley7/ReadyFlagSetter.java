/*
 * Coroutine lambda that sets the view model's initialized flag whenever a MainTab value arrives.
 * create ignores the value, and invoke casts it, builds a new instance and runs invokeSuspend once
 * with Unit.
 */
package app.trolley7;

import ixbetor.SharedHelpers;

import app.session2.MainTab;

public final class ReadyFlagSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TrolleyViewModel viewModel;

    public ReadyFlagSetter(TrolleyViewModel trolleyViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReadyFlagSetter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadyFlagSetter readyFlagSetter = (ReadyFlagSetter) create((MainTab) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        readyFlagSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // Only ever sets true; repeated tab values leave the flag true, and nothing in this class
        // clears it.
        this.viewModel.initialized = true;
        return kotlin.Unit.INSTANCE;
    }
}
