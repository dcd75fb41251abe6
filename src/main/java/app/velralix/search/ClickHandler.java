package app.velralix.search;

import android.view.View;

import app.source.StoreResultViewHolder;
import app.config.values.NearbyStoreDelegate;
import app.config.values.RecentSearchDelegate;
import app.checkout.SlotUiModel;
import app.checkout.ui2.CheckoutBagAdapter;
import storesearch.recent.RecentStoreViewHolder;

import app.crashlytics.report.BannerContentKt;

import com.dorredor.android.orderDetails.ui.OrderDetailsFragment;
import com.dorredor.android.bratenix.ui.ChangeBrateNixFragment;

import kotlinx.coroutines.e0_2;

import app.orderdetails.OrderDetailsViewModel;
import app.orderdetails.TrackOrderErrorCoroutine;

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
        // Ids 0, 5, 6, 8, 9, 11, 13, 15-18, 21, 22, 24 and 26 are built nowhere any more (their views
        // and fragments set their own listeners) and do nothing.
        switch (id) {
            case 0:
                return;
            case 1:
                // dead: nothing builds kind 1 (the C&C result row uses app.query.LocationRowClickListener)
                return;
            case 2:
                // dead: nothing builds kind 2 (LoadMoreDelegate sets its own retry click)
                return;
            case 3:
                {
                    // Cases 3, 4, 27 and 28 only invoke the item's own onClick; they differ only in
                    // item type.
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
                // dead: nothing builds kind 7 (its only builder, RenderObserver, is built by nobody)
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                // dead: nothing builds kind 10 (DeliveryAddressCheckableViewHolder sets its own row click)
                return;
            case 11:
                return;
            case 12:
                // dead: nothing builds kind 12 (ListProductDelegate uses TobaccoShowClickListener)
                return;
            case 13:
                return;
            case 14:
                {
                    OrderDetailsFragment fragment = (OrderDetailsFragment) receiver;
                    OrderDetailsViewModel viewModel = fragment.getViewModel();
                    BannerContentKt.launchInScope(e0_2.k0(viewModel), null, null, new TrackOrderErrorCoroutine(viewModel, null), 3);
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
                    fragment.getViewModel().saveBrateNix();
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
                // dead: nothing builds kind 25 (PaymentVerificationActivity sets its own close click)
                return;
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
                // dead: nothing builds any other kind (SubstituteHeaderDelegate sets its own listener)
                return;
        }
    }
}
