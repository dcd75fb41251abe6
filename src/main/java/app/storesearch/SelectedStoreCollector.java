/*
 * Per-value step that StoreSearchViewModel attaches to the flow FlowIndexCollector builds from
 * brateNix observations. Each incoming Store, or null, fills selectedStore only if nothing is
 * selected yet, while selectedStoreId is overwritten every time, so it follows the incoming value
 * even when selectedStore keeps an earlier choice. invoke makes a fresh instance holding the value
 * through create and runs it straight away.
 */
package app.storesearch;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.dorredor.android.core_models.store.storedetails.Store;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

public final class SelectedStoreCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object storeValue;
    public final StoreSearchViewModel viewModel;

    public SelectedStoreCollector(StoreSearchViewModel storeSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = storeSearchViewModel;
    }

    @Override
    public final Object invoke(Object store, Object continuation) {
        SelectedStoreCollector collector = (SelectedStoreCollector)this.create((Store)store, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SelectedStoreCollector storesCollector = new SelectedStoreCollector(this.viewModel, continuation);
        storesCollector.storeValue = object;
        return storesCollector;
    }

    @Override
    public final Object invokeSuspend(Object ret) {
        SharedHelpers.unwrapOrThrow(ret);

        Store selected = (Store)this.storeValue;
        StoreSearchViewModel vm = this.viewModel;
        // An existing selection is never replaced here, and a null value never clears it.
        if (selected != null && vm.selectedStore.getValue() == null) {
            vm.selectedStore.setValue(selected);
        }

        String storeId = null;
        if (selected != null) {
            storeId = selected.storeId;
        }
        vm.selectedStoreId = storeId;

        return Unit.INSTANCE;
    }
}
