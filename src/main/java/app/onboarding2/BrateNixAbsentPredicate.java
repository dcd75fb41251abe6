/*
 * Coroutine body that answers, for each BrateNix value it is handed, whether the view model's
 * manager currently has no fulfilment type. invoke builds a fresh copy through create and runs
 * invokeSuspend with Unit, so the handed value is cast but never read. The answer comes from
 * getCurrentFulfilmentType at the moment of the call.
 */
package app.onboarding2;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.galrinex.BrateNixManager;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class BrateNixAbsentPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrateNixViewModel viewModel;

    public BrateNixAbsentPredicate(final BrateNixViewModel brateNixViewModel, final Continuation completion) {
        super(2, completion);
        this.viewModel = brateNixViewModel;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation completion) {
        // The passed value is dropped; the new copy carries only the same view model.
        final BrateNixAbsentPredicate predicate = new BrateNixAbsentPredicate(viewModel, completion);
        return predicate;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Casting obj to BrateNix makes any other argument type fail here with ClassCastException.
        final BrateNixAbsentPredicate predicate = (BrateNixAbsentPredicate) create((BrateNix) obj, (Continuation) obj2);
        return predicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Rethrows a failed resumption result before any work is done.
        ResultKt.throwOnFailure(obj);
        // Requires the use case to be a BrateNixManager; any other implementation fails this
        // cast.
        final BrateNixManager manager = (BrateNixManager) this.viewModel.brateNixUseCase;
        return manager.getCurrentFulfilmentType() == null;
    }
}
