/*
 * onEach step on the recent-stores flow in StoreSearchViewModel. For each emitted list it clears
 * selectedStore unless some store in the list has the selected store's id, resets loadingState to
 * ActiveListItemError.instance, and then launches ChangeBrateNixAction with the same list in the
 * scope from e0_2.k0.
 */
package app.storesearch;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import launcher.CoroutineLauncher;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.e0_2;

public final class StoreListChecker extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object stores;

    public final StoreSearchViewModel viewModel;

    public StoreListChecker(StoreSearchViewModel storeSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = storeSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StoreListChecker)this.create((List)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreListChecker toggleAllNotificationsSuspendFun = new StoreListChecker(this.viewModel, continuation);
        toggleAllNotificationsSuspendFun.stores = obj;
        return toggleAllNotificationsSuspendFun;
    }

    @Override
    public final Object invokeSuspend(Object ret) {
        SharedHelpers.unwrapOrThrow(ret);

        List stores = (List)this.stores;
        boolean found = false;
        for (Store store : (List<Store>)stores) {
            // selectedStore is read on each pass; with no selection, the ids are compared against
            // null.
            Store selected = (Store)this.viewModel.selectedStore.getValue();
            if (z0_2.g(store.storeId, selected != null ? selected.storeId : null)) {
                found = true;
                break;
            }
        }

        // Drop the selection when the selected store is no longer in the list
        if (found == false) {
            this.viewModel.selectedStore.setValue(null);
        }

        // postValue delivers on the main thread later, so this works from the Default dispatcher
        // the flow runs on.
        this.viewModel.loadingState.postValue(ActiveListItemError.instance);

        CoroutineLauncher.launch(e0_2.k0(this.viewModel), null, null, new ChangeBrateNixAction(this.viewModel, stores, null), 3);

        return Unit.INSTANCE;
    }
}
