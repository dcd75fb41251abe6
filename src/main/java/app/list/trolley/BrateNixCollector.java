/*
 * Suspending two-argument lambda that returns the current fulfilment type from the view model's
 * use case. create makes a fresh instance bound to the same view model. invoke makes one and runs
 * it at once. invokeSuspend passes its resume value to SharedHelpers.unwrapOrThrow before the
 * read.
 */
package app.list.trolley;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import ixbetor.SharedHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class BrateNixCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Its brateNixUseCase field is read directly on each run, so replacing the view model means
     * creating a new lambda.
     */
    public final ListTrolleyValidationViewModel viewModel;

    public BrateNixCollector(ListTrolleyValidationViewModel listTrolleyValidationViewModel, Continuation continuation) {
        // Arity 2 matches the two arguments that invoke accepts through Function2.
        super(2, continuation);
        this.viewModel = listTrolleyValidationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrateNixCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts obj to CoroutineScope and runs the new instance at once with Unit.INSTANCE.
        return ((BrateNixCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs first on the resume value, and its return value is discarded.
        SharedHelpers.unwrapOrThrow(obj);
        BrateNixUseCase  brateNixUseCase = this.viewModel.brateNixUseCase;
        // The use case must be a BrateNixManager; any other implementation throws
        // ClassCastException.
        return ((BrateNixManager) brateNixUseCase).getCurrentFulfilmentType();
    }
}
