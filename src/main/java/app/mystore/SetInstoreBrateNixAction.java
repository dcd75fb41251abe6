/*
 * Suspend lambda that sets the BrateNix mode to an in-store value for one store, through the view
 * model's BrateNixManager. create copies the view model and store into a fresh instance for each
 * run. invoke runs that instance's body right away with Unit. The body passes the resume value to
 * SharedHelpers.unwrapOrThrow, then builds a BrateNix.Instore from the store and its id and hands
 * it to updateBrateNix.
 */
package app.mystore;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_models.store.storedetails.Store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.galrinex.BrateNixManager;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.SharedHelpers;

public final class SetInstoreBrateNixAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyStoreViewModel viewModel;
    public final Store store;

    public SetInstoreBrateNixAction(MyStoreViewModel viewModel, Store store, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetInstoreBrateNixAction(this.viewModel, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetInstoreBrateNixAction setInstoreBrateNixAction = (SetInstoreBrateNixAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit stopObjects = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend returns.
        setInstoreBrateNixAction.invokeSuspend(stopObjects);
        return stopObjects;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // The cast ties this action to BrateNixManager. Any other BrateNixUseCase implementation
        // fails here with ClassCastException.
        BrateNixManager brateNixManager = (BrateNixManager) this.viewModel.brateNixUseCase;
        BrateNix.Instore instore = new BrateNix.Instore(this.store, this.store.storeId);
        brateNixManager.updateBrateNix(instore);
        return Unit.INSTANCE;
    }
}
