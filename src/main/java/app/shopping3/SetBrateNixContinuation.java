/*
 * Coroutine body that applies the captured BrateNix through the view model's use case. Each invoke
 * makes a new instance holding the same view model and value, runs it to completion without
 * suspending and returns Unit.
 */
package app.shopping3;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.galrinex.BrateNixManager;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import ixbetor.SharedHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetBrateNixContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The BrateNix captured at creation. create copies it into each new instance, so a relaunch
     * applies the same value.
     */
    public final BrateNix $method;
    public final ChangeBrateNixViewModel viewModel;

    public SetBrateNixContinuation(ChangeBrateNixViewModel changeBrateNixViewModel, BrateNix brateNix, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeBrateNixViewModel;
        this.$method = brateNix;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetBrateNixContinuation(this.viewModel, this.$method, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBrateNixContinuation continuation = (SetBrateNixContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // After the incoming result goes to SharedHelpers.unwrapOrThrow, the use case is cast to
        // BrateNixManager, and any other implementation throws ClassCastException.
        SharedHelpers.unwrapOrThrow(obj);
        ((BrateNixManager) this.viewModel.brateNixUseCase).updateBrateNix(this.$method);
        return Unit.INSTANCE;
    }
}
