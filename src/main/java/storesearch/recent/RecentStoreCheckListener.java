/*
 * Reacts to a recent store row's checkbox. The row holder, store, context and delegate are
 * captured when the listener is built, so each row needs its own listener. On every change, the
 * row's accessibility text is first rebound for the new checked state. Then the delegate's
 * onStoreCheckedChange callback receives the store and the new state.
 */
package storesearch.recent;

import android.content.Context;
import android.widget.CompoundButton;
import com.dorredor.android.core_models.store.storedetails.Store;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Check listener of a recent store row (kind 2 of the list edit check listener).
 */
public final class RecentStoreCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RecentStoreViewHolder source;
    public final Store item;
    public final Context target;
    public final RecentStoresDelegate extra;

    public RecentStoreCheckListener(RecentStoreViewHolder source, Store item, Context target, RecentStoresDelegate extra) {
        this.source = source;
        this.item = item;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RecentStoreViewHolder recentStoreViewHolder = this.source;
        Store store = this.item;
        Context context7 = this.target;
        RecentStoresDelegate recentStoresDelegate = this.extra;
        z0_2.r("this$0", recentStoreViewHolder);
        z0_2.r("$store", store);
        z0_2.r("this$1", recentStoresDelegate);
        z0_2.q("context", context7);
        // Runs before the callback so the row's accessibility text already matches the new state
        // when the delegate acts.
        recentStoreViewHolder.bindAccessibility(store, z, context7);
        recentStoresDelegate.onStoreCheckedChange.invoke(store, Boolean.valueOf(z));
    }
}
