/*
 * Binds store search results to rows in one of two modes, fixed per delegate by showCheckboxes. In
 * checkbox mode a row shows a checkbox and a details icon: the icon opens the store through
 * onStoreClicked, and checkbox changes go to onStoreCheckedChange. Otherwise the row shows the
 * store's brand icon, and a tap anywhere on it calls onStoreClicked. In both modes
 * StoreResultViewHolder.bindAccessibilityText rebuilds the row's spoken description from the store
 * and its checked state.
 */
package app.source;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_models.store.storedetails.Distance;
import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.dortatia.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.binding4.StoreResultItemBindingBase;
import store.brand.Brand;
import store.brand.BrandLookup;
import app.velralix.search.ClickHandler;
import app.screens.ViewHelpers;
import app.ui.helpers.AppHelpersKt;

/**
 * Adapter delegate for store result list items.
 *
 * @see StoreListDiffItem
 */
public final class StoreListDelegate extends AdapterDelegate {
    public final Function1<Store, Object> onStoreClicked;
    public final Function2<Store, Boolean, Object> onStoreCheckedChange;
    /**
     * Chosen once at construction, so every row of this list uses the same mode.
     */
    public final boolean showCheckboxes;

    public StoreListDelegate(Function1<Store, Object> storeClickedLambda,
                             Function2<Store, Boolean, Object> storeCheckedLambda, boolean showCheckboxes){
        super(StoreListDiffItem.class);

        z0_2.r("onStoreClicked", storeClickedLambda);
        z0_2.r("onStoreCheckedChange", storeCheckedLambda);

        this.showCheckboxes = showCheckboxes;
        this.onStoreClicked = storeClickedLambda;
        this.onStoreCheckedChange = storeCheckedLambda;
    }


    @Override
    public void bindViewHolder(DiffItem item, RecyclerView.ViewHolder viewHolder, ArrayList payloads) {
        StoreListDiffItem storeListDiffItem = (StoreListDiffItem) item;
        StoreResultViewHolder storeResultViewHolder = (StoreResultViewHolder) viewHolder;
        StoreListItemContent content = storeListDiffItem.content;
        Store store = content.store;
        boolean checked = content.checked;
        StoreResultItemBindingBase itemBinding = storeResultViewHolder.binding;
        Context context = itemBinding.getRoot().getContext();
        itemBinding.localityName.setText(store.getStoreName());
        // The secondary line holds the distance description and then the address, skipping
        // whichever is null, so a store with only an address shows the address alone.
        ArrayList detailList = new ArrayList();
        Distance distance = store.getDistance();
        if (distance != null) {
            String description = distance.getDescription();
            if (description != null) {
                detailList.add(description);
            }
        }
        String address = store.getAddress();
        if (address != null) {
            detailList.add(address);
        }
        String string = context.getString(R.string.information_separator);
        z0_2.q("context.getString(coreUi\u2026ng.information_separator)", string);
        String detailText = CollectionUtils.joinWithSeparator(detailList, string, null, null, null, 62);
        itemBinding.secondaryInfo.setText(detailText);
        TextView storeResultListMyStoreTxt = itemBinding.myStoreText;
        z0_2.q("binding.storeResultListMyStoreTxt", storeResultListMyStoreTxt);
        // The my-store label is shown only for active stores.
        AppHelpersKt.setVisible(storeResultListMyStoreTxt, store.isActive());
        boolean showCheckboxes = storeResultViewHolder.delegate.showCheckboxes;
        MaterialCheckBox storeResultChb = itemBinding.checkBox;
        z0_2.q("binding.storeResultChb", storeResultChb);
        // The checkbox and the details icon are shown together, and the brand icon takes their
        // place when checkboxes are off.
        AppHelpersKt.setVisible(storeResultChb, showCheckboxes);
        ImageView storeResultBrandIcon = itemBinding.brandIcon;
        z0_2.q("binding.storeResultBrandIcon", storeResultBrandIcon);
        AppHelpersKt.setVisible(storeResultBrandIcon, !showCheckboxes);
        ImageView storeResultListDetailsIcon = itemBinding.detailsIcon;
        z0_2.q("binding.storeResultListDetailsIcon", storeResultListDetailsIcon);
        AppHelpersKt.setVisible(storeResultListDetailsIcon, showCheckboxes);
        if (showCheckboxes) {
            storeResultListDetailsIcon.setOnClickListener(view -> storeResultViewHolder.delegate.onStoreClicked.invoke(store));
            itemBinding.getRoot().setOnClickListener(new ClickHandler(23, storeResultViewHolder));
            // The old listener is removed before setChecked because a recycled row's listener
            // still holds the previous store; otherwise it would report that store with the new
            // state.
            storeResultChb.setOnCheckedChangeListener(null);
            storeResultChb.setChecked(checked);
            // On a user toggle the accessibility text is refreshed first, and then the owner is
            // told the store and its new checked value.
            storeResultChb.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                storeResultViewHolder.bindAccessibilityText(store, isChecked, context);
                storeResultViewHolder.delegate.onStoreCheckedChange.invoke(store, Boolean.valueOf(isChecked));
            });
        } else {
            Brand.Companion.getClass();
            int brandId = store.getBrandId();
            Brand findByBrandId = BrandLookup.findByBrandId(brandId);
            // When BrandLookup finds no brand for the id, a fixed drawable resource is shown
            // instead.
            int brandIcon = findByBrandId != null ? findByBrandId.getListIcon() : 2131231324;
            storeResultBrandIcon.setImageResource(brandIcon);
            itemBinding.getRoot().setOnClickListener(view -> storeResultViewHolder.delegate.onStoreClicked.invoke(store));
        }
        // Runs in both modes so the description matches the checked state from the bound content;
        // the checkbox is labelled with the store name even while it is hidden.
        storeResultChb.setContentDescription(store.getStoreName());
        storeResultViewHolder.bindAccessibilityText(store, checked, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView parent) {
        z0_2.r("parent", parent);
        // Inflates the store result layout without attaching it, then pairs it with this delegate
        // so binding can read showCheckboxes and the callbacks.
        return new StoreResultViewHolder(this, (StoreResultItemBindingBase) ViewHelpers.inflateBinding(parent, R.layout.store_result_list_layout_item, parent, false, "inflate(\n               \u2026      false\n            )"));
    }


}
