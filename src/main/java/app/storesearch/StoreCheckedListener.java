/*
 * Two-argument callback for store check toggles, shared by two fragments and told apart by kind.
 * Kind 0 expects a RecentStoresFragment and writes to StoreSearchViewModel.selectedStore; every
 * other kind expects a StoreResultListFragment and passes the value to searchResults.l of its view
 * model. Checking sends the store, unchecking sends null.
 */
package app.storesearch;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_ui.DataBindingFragment;
import com.dorredor.android.store.search.recent_stores.ui.RecentStoresFragment;
import com.dorredor.android.store.search.result.list.ui.StoreResultListFragment;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import storeresult.StoreResultListViewModel;

public final class StoreCheckedListener implements Function2 {

    public final DataBindingFragment fragment;
    public final int kind;

    public StoreCheckedListener(DataBindingFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                this.onStoreChecked((Store)p0, (Boolean)p1);
                return unit;
            }
            default: {
                this.onStoreChecked((Store)p0, (Boolean)p1);
                return unit;
            }
        }
    }

    public final void onStoreChecked(Store store, boolean bl) {
        int n = this.kind;
        DataBindingFragment fragment = this.fragment;
        switch (n) {
            case 0: {
                z0_2.r("store", store);
                // The cast fails with ClassCastException if kind 0 is paired with another fragment
                // type.
                StoreSearchViewModel vm = ((RecentStoresFragment)fragment).getViewModel();
                Store value = !bl ? null : store;
                vm.selectedStore.setValue(value);
                return;
            }
            default: {
                z0_2.r("checkedStore", store);
                StoreResultListViewModel viewModel = ((StoreResultListFragment)fragment).getViewModel();
                viewModel.searchResults.l(!bl ? null : store);
                return;
            }
        }
    }
}
