package app.velralix.search;

import android.app.Activity;
import android.view.View;

import app.deliveryaddress.DeliveryAddressCheckableViewHolder;
import app.source.StoreResultViewHolder;
import app.query.LocationViewHolder;
import app.listing.adapter.LoadMoreDelegate;
import app.config.values.NearbyStoreDelegate;
import app.config.values.RecentSearchDelegate;
import app.checkout.SlotUiModel;
import app.checkout.ui2.CheckoutBagAdapter;
import app.trolley.review2.SubstituteHeaderDelegate;
import storesearch.recent.RecentStoreViewHolder;

import concurrency.CoroutineBuilders;

import com.dorredor.android.orderDetails.ui.OrderDetailsFragment;
import com.dorredor.android.bratenix.ui.ChangeBrateNixFragment;
import com.dorredor.android.trolley.payment.PaymentVerificationActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

import kotlinx.coroutines.e0_2;

import app.orderdetails.OrderDetailsViewModel;
import app.orderdetails.TrackOrderErrorCoroutine;

import shoppinglist.ui.ListProductDelegate;

import ui.button.ButtonContent;

/**
 * One listener type for many views. actionId selects the branch and the type that target must
 * have. A mismatch throws ClassCastException only when the view is clicked.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ClickHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = actionId;
        Object receiver = target;
        // Any id not listed, including negative or larger values, reaches the default branch and
        // must carry a SubstituteHeaderDelegate. Ids 0, 5, 6, 8, 9, 11, 13, 15-18, 21, 22, 24 and 26 are
        // built nowhere any more (their views and fragments set their own listeners) and do nothing.
        switch (id) {
            case 0:
                return;
            case 1:
                {
                    // Clicking the row toggles the checkbox, so the checkbox's own change handling
                    // does the rest.
                    LocationViewHolder holder = (LocationViewHolder) receiver;
                    ((MaterialCheckBox) holder.binding.locationResultChb).toggle();
                    return;
                }
            case 2:
                {
                    // Cases 2, 3, 4, 27, 28 and the default branch only invoke the item's own
                    // onClick; they differ only in item type.
                    LoadMoreDelegate item = (LoadMoreDelegate) receiver;
                    item.retryClick.invoke();
                    return;
                }
            case 3:
                {
                    NearbyStoreDelegate item = (NearbyStoreDelegate) receiver;
                    item.onClick.invoke();
                    return;
                }
            case 4:
                {
                    RecentSearchDelegate item = (RecentSearchDelegate) receiver;
                    item.onClick.invoke();
                    return;
                }
            case 5:
                return;
            case 6:
                return;
            case 7:
                {
                    ButtonContent config = (ButtonContent) receiver;
                    config.getClickAction().run();
                    return;
                }
            case 8:
                return;
            case 9:
                return;
            case 10:
                {
                    DeliveryAddressCheckableViewHolder holder = (DeliveryAddressCheckableViewHolder) receiver;
                    // An unbound holder ignores the click rather than toggling an empty row.
                    if (holder.item != null) {
                        holder.binding.checkableRow.getCheckBox().toggle();
                    }
                    return;
                }
            case 11:
                return;
            case 12:
                {
                    ListProductDelegate delegate = (ListProductDelegate) receiver;
                    delegate.shopSimilarAction.invoke();
                    return;
                }
            case 13:
                return;
            case 14:
                {
                    OrderDetailsFragment fragment = (OrderDetailsFragment) receiver;
                    OrderDetailsViewModel viewModel = fragment.getViewModel();
                    CoroutineBuilders.launch(e0_2.k0(viewModel), null, null, new TrackOrderErrorCoroutine(viewModel, null), 3);
                    return;
                }
            case 15:
                return;
            case 16:
                return;
            case 17:
                return;
            case 18:
                return;
            case 19:
                {
                    ChangeBrateNixFragment fragment = (ChangeBrateNixFragment) receiver;
                    fragment.getViewModel().confirmBrateNix();
                    return;
                }
            case 20:
                {
                    RecentStoreViewHolder holder = (RecentStoreViewHolder) receiver;
                    holder.binding.checkBox.toggle();
                    return;
                }
            case 21:
                return;
            case 22:
                return;
            case 23:
                {
                    StoreResultViewHolder holder = (StoreResultViewHolder) receiver;
                    holder.binding.checkBox.toggle();
                    return;
                }
            case 24:
                return;
            case 25:
                {
                    Activity activity = (PaymentVerificationActivity) receiver;
                    activity.finish();
                    return;
                }
            case 26:
                return;
            case 27:
                {
                    CheckoutBagAdapter item = (CheckoutBagAdapter) receiver;
                    item.onItemClick.invoke();
                    return;
                }
            case 28:
                {
                    SlotUiModel item = (SlotUiModel) receiver;
                    item.onShowAllSlots.invoke();
                    return;
                }
            default:
                {
                    SubstituteHeaderDelegate item = (SubstituteHeaderDelegate) receiver;
                    item.presenter.invoke();
                    return;
                }
        }
    }
}
