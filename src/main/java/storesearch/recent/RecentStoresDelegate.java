/*
 * Adapter delegate for recent store rows that binds each RecentStoreListItem in one of two modes,
 * fixed by selectable. In selectable mode the row shows a checkbox and a details icon. The details
 * icon calls onStoreClicked, and the checkbox restores isChecked and gets a
 * RecentStoreCheckListener. Otherwise the row shows the store's brand icon, and a tap on the whole
 * row calls onStoreClicked. Every bind then sets the visibility of these views and the
 * accessibility text through RecentStoreViewHolder.
 */
package storesearch.recent;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.binding4.StoreResultItemBindingBase;
import app.velralix.search.ClickHandler;
import app.screens.ViewHelpers;
import app.ui.helpers.AppHelpersKt;
import store.brand.Brand;
import store.brand.BrandLookup;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.dortatia.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class RecentStoresDelegate extends AdapterDelegate {
    /**
     * Fixed for each delegate, so every holder it creates binds in the same mode.
     */
    public final boolean selectable;
    public final Function1 onStoreClicked;
    public final Function2 onStoreCheckedChange;

    public RecentStoresDelegate(Function1 navigationDelegate, Function2 storeCheckedListener, boolean z) {
        super(RecentStoreListItem.class);
        z0_2.r("onStoreClicked", navigationDelegate);
        z0_2.r("onStoreCheckedChange", storeCheckedListener);
        this.selectable = z;
        this.onStoreClicked = navigationDelegate;
        this.onStoreCheckedChange = storeCheckedListener;
    }

    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        RecentStoreListItem recentStoreListItem = (RecentStoreListItem) diffItem;
        Store store = recentStoreListItem.content.store;

        RecentStoreViewHolder recentStoreViewHolder = (RecentStoreViewHolder)viewHolder;
        StoreResultItemBindingBase storeResultItemBindingBase = recentStoreViewHolder.binding;

        Context context = storeResultItemBindingBase.getRoot().getContext();

        storeResultItemBindingBase.localityName.setText(store.storeName);
        storeResultItemBindingBase.secondaryInfo.setText(store.address);
        z0_2.q("binding.storeResultListMyStoreTxt", storeResultItemBindingBase.myStoreText);

        AppHelpersKt.setVisible(storeResultItemBindingBase.myStoreText, store.isActive);

        View view = storeResultItemBindingBase.getRoot();
        View view2 = storeResultItemBindingBase.detailsIcon;
        ImageView imageView = storeResultItemBindingBase.brandIcon;
        MaterialCheckBox materialCheckBox = storeResultItemBindingBase.checkBox;
        RecentStoresDelegateContent recentStoresDelegateContent = recentStoreListItem.content;

        // Listeners are set on every bind because rows are recycled and each listener captures the
        // store being bound.
        if (recentStoreViewHolder.delegate.selectable) {
            view2.setOnClickListener(new StoreClickListener(recentStoreViewHolder.delegate, store, 0));

            // In this mode, row taps go to ClickHandler with the holder rather than straight to
            // onStoreClicked.
            view.setOnClickListener(new ClickHandler(20, recentStoreViewHolder));

            // Detach the listener while restoring the checked state so it does not fire.
            materialCheckBox.setOnCheckedChangeListener(null);
            materialCheckBox.setChecked(recentStoresDelegateContent.isChecked);
            // The new listener gets the holder, store, context and delegate, so it acts on the
            // store bound now.
            materialCheckBox.setOnCheckedChangeListener(new RecentStoreCheckListener(recentStoreViewHolder, store, context, recentStoreViewHolder.delegate));
        } else {
            // Default brand icon when the store's brand is not known.
            int i = 2131231324;
            Brand.Companion.getClass();
            // An unknown brandId returns null and keeps the default icon.
            Brand findByBrandId = BrandLookup.findByBrandId(store.brandId);
            if (findByBrandId != null) {
                i = findByBrandId.getListIcon();
            }

            imageView.setImageResource(i);

            // Mode 1 listener on the root; StoreClickListener invokes onStoreClicked with the
            // store in either mode.
            view.setOnClickListener(new StoreClickListener(recentStoreViewHolder.delegate, store, 1));
        }

        // Visibility is reapplied on every bind: the checkbox and details icon show only when
        // selectable, and the brand icon only when not.
        z0_2.q("binding.storeResultChb", materialCheckBox);
        AppHelpersKt.setVisible(materialCheckBox, recentStoreViewHolder.delegate.selectable);
        z0_2.q("binding.storeResultBrandIcon", imageView);
        AppHelpersKt.setVisible(imageView, !recentStoreViewHolder.delegate.selectable);
        z0_2.q("binding.storeResultListDetailsIcon", view2);

        AppHelpersKt.setVisible(view2, recentStoreViewHolder.delegate.selectable);
        // Accessibility services read the checkbox as the store name.
        materialCheckBox.setContentDescription(store.storeName);

        z0_2.q("context", context);
        // isChecked is passed as the holder's z flag, which picks the active or inactive hint.
        recentStoreViewHolder.bindAccessibility(store, recentStoresDelegateContent.isChecked, context);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);

        // Passes this delegate to the holder, which is why bindViewHolder can read
        // holder.delegate.
        return new RecentStoreViewHolder(this, (StoreResultItemBindingBase) ViewHelpers.inflateBinding(
                recyclerView,
                R.layout.store_result_list_layout_item,
                recyclerView,
                false,
                "inflate(\n               …      false\n            )"
        ));
    }
}
