package app.velralix.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;

import app.accessibility3.DismissListener;
import app.accessibility3.BrateNixSelectionListener;
import app.accessibility3.ViewClickListener;
import app.analytics.AnalyticsTracker;
import app.analytics.products.ProductSearchAnalytics;
import app.checkout.sync.EmitNavigateUpCoroutine;
import app.checkout.sync.OpenBarcodeScanCoroutine;
import app.checkout.sync.ProductSearchViewModel;
import app.databinding3.BrateNixBindingBase;
import app.deliveryaddress.DeliveryAddressCheckableViewHolder;
import app.product.card.DialogClickListener;
import app.search.ui.SearchFieldCallbacks;
import app.shopping6.BrateNixType;
import app.source.StoreResultViewHolder;
import app.query.LocationViewHolder;
import app.listing.adapter.LoadMoreDelegate;
import app.config.values.NearbyStoreDelegate;
import app.config.values.RecentSearchDelegate;
import app.checkout.SlotUiModel;
import app.checkout.ui2.CheckoutBagAdapter;
import app.trolley.review2.SubstituteHeaderDelegate;
import storesearch.recent.RecentStoreViewHolder;
import app.ui.cart.CtaUtils;

import concurrency.CoroutineBuilders;

import delivery.addressbook.CheckAddressChangeCoroutine;
import delivery.addressbook.DeliveryAddressBookViewModel;

import dialog.buttons.DialogButtonHandler;

import com.dorredor.android.click_and_collect.result.list.ui.CnCResultListFragment;
import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox;
import com.dorredor.android.core_ui.custom_views.ClearableEditText;
import com.dorredor.android.core_ui.shopping_method.CheckoutBrateNixSelectionView;
import com.dorredor.android.core_ui.shopping_method.BrateNixView;
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment;
import com.dorredor.android.list.ui.listToTrolleyValidation.ListToTrolleyValidationFragment;
import com.dorredor.android.orderDetails.ui.OrderDetailsFragment;
import com.dorredor.android.productdetails.ui.ProductDetailPriceEstimateView;
import com.dorredor.android.productdetails.ui.ProductNutritionalInfoView;
import com.dorredor.android.productsearch.searchcontainer.ui.ProductSearchFragment;
import com.dorredor.android.productsearch.suggestions.ui.ProductSearchSuggestionsFragment;
import com.dorredor.android.dortatia.R;
import com.dorredor.android.bratenix.ui.ChangeBrateNixFragment;
import com.dorredor.android.store.search.recent_stores.ui.RecentStoresFragment;
import com.dorredor.android.store.search.result.list.ui.StoreResultListFragment;
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment;
import com.dorredor.android.trolley.payment.PaymentVerificationActivity;
import com.dorredor.android.trolley.ui.checkout.CheckoutDeliveryOptionCardView;
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.play.core.assetpacks.a0_2;

import kotlinx.coroutines.e0_2;

import app.orderdetails.OrderDetailsViewModel;
import app.orderdetails.TrackOrderErrorCoroutine;

import productdetails2.NutritionalInfoListener;
import productdetails2.ProductDetailsFragmentHolder;

import productsearch.suggestions.ProductSearchSuggestionsViewModel;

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
        // must carry a SubstituteHeaderDelegate.
        switch (id) {
            case 0:
                {
                    CnCResultListFragment fragment = (CnCResultListFragment) receiver;
                    CnCSearchViewModel viewModel = fragment.getViewModel();
                    // The work runs in LocationChangeCheck, started through
                    // CoroutineBuilders.launch, not inside the click.
                    CoroutineBuilders.launch(e0_2.k0(viewModel), null, null, new LocationChangeCheck(viewModel, null), 3);
                    return;
                }
            case 1:
                {
                    // Clicking the row toggles the checkbox, so the checkbox's own change handling
                    // does the rest.
                    LocationViewHolder holder = (LocationViewHolder) receiver;
                    ((MaterialCheckBox) holder.binding.checkBox).toggle();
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
                CentralizedCheckBox.handleClick((CentralizedCheckBox) receiver);
                return;
            case 6:
                {
                    ClearableEditText text = (ClearableEditText) receiver;
                    // The text is cleared before the listener runs, so the listener sees an empty
                    // field. A null listener means only the clear happens.
                    text.getEditText().setText("");
                    SearchFieldCallbacks listener = text.queryChangedListener;
                    if (listener != null) {
                        listener.onDismiss();
                    }
                    return;
                }
            case 7:
                {
                    ButtonContent config = (ButtonContent) receiver;
                    config.getClickAction().run();
                    return;
                }
            case 8:
                {
                    CheckoutBrateNixSelectionView selectionView = (CheckoutBrateNixSelectionView) receiver;
                    BrateNixBindingBase binding = selectionView.binding;
                    // If both options are checked, click and collect wins; if neither is checked,
                    // nothing is reported. The listener must be a CheckoutFragment.
                    if (binding.velraLixOption.checked) {
                        BrateNixSelectionListener listener = selectionView.selectionListener;
                        if (listener != null) {
                            BrateNixType type = BrateNixType.CLICK_AND_COLLECT;
                            ((CheckoutFragment) listener).onBrateNixSelected(type);
                        }
                    } else if (binding.deliveryOption.checked) {
                        BrateNixSelectionListener listener = selectionView.selectionListener;
                        if (listener != null) {
                            BrateNixType type = BrateNixType.DELIVERY;
                            ((CheckoutFragment) listener).onBrateNixSelected(type);
                        }
                    }
                    return;
                }
            case 9:
                {
                    BrateNixView methodView = (BrateNixView) receiver;
                    DismissListener listener = methodView.brateNixViewListener;
                    if (listener != null) {
                        listener.onDismiss();
                    }
                    return;
                }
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
                {
                    DeliveryAddressBookFragment fragment = (DeliveryAddressBookFragment) receiver;
                    DeliveryAddressBookViewModel viewModel = fragment.getViewModel();
                    CoroutineBuilders.launch(e0_2.k0(viewModel), null, null, new CheckAddressChangeCoroutine(viewModel, null), 3);
                    return;
                }
            case 12:
                {
                    ListProductDelegate delegate = (ListProductDelegate) receiver;
                    delegate.shopSimilarAction.invoke();
                    return;
                }
            case 13:
                {
                    ListToTrolleyValidationFragment fragment = (ListToTrolleyValidationFragment) receiver;
                    CtaUtils.findNavController(fragment).t();
                    return;
                }
            case 14:
                {
                    OrderDetailsFragment fragment = (OrderDetailsFragment) receiver;
                    OrderDetailsViewModel viewModel = fragment.getViewModel();
                    CoroutineBuilders.launch(e0_2.k0(viewModel), null, null, new TrackOrderErrorCoroutine(viewModel, null), 3);
                    return;
                }
            case 15:
                ProductDetailPriceEstimateView.toggleDisclaimer((ProductDetailPriceEstimateView) receiver);
                return;
            case 16:
                {
                    ProductNutritionalInfoView infoView = (ProductNutritionalInfoView) receiver;
                    // Rotation and visibility read the state before toggleExpanded, so they show
                    // the state being switched to. Collapsed gives a 180° chevron and visibility 0
                    // (VISIBLE); expanded gives 0° and 8 (GONE).
                    infoView.expandingChevron.animate().rotation(infoView.isExpanded() ? 0.0F : 180.0F);
                    infoView.expandingLayout.setVisibility(!infoView.isExpanded() ? 0 : 8);
                    NutritionalInfoListener listener = infoView.nutritionalInfoListener;
                    if (listener != null) {
                        // The listener gets the state before the toggle, and must be a
                        // ProductDetailsFragmentHolder.
                        boolean expanded = infoView.isExpanded();
                        String title = infoView.header.getText().toString();
                        ProductDetailsFragmentHolder holder = (ProductDetailsFragmentHolder) listener;
                        holder.fragment.getViewModel().onNutritionalInfoToggled(title, expanded);
                    }
                    // Toggled last so that every read above sees the old state; the announcement
                    // then reads the header's description.
                    infoView.toggleExpanded();
                    View header = infoView.header;
                    header.announceForAccessibility(header.getContentDescription());
                    return;
                }
            case 17:
                {
                    ProductSearchFragment fragment = (ProductSearchFragment) receiver;
                    ProductSearchViewModel viewModel = fragment.getViewModel();
                    CoroutineBuilders.launch(e0_2.k0(viewModel), null, null, new EmitNavigateUpCoroutine(viewModel, null), 3);
                    return;
                }
            case 18:
                {
                    ProductSearchSuggestionsFragment fragment = (ProductSearchSuggestionsFragment) receiver;
                    ProductSearchSuggestionsViewModel viewModel = fragment.getViewModel();
                    ProductSearchAnalytics analytics = viewModel.brameFen;
                    // The scanner-open event is recorded before the scan is launched, whether or
                    // not the scan goes on to open.
                    AnalyticsData data = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:products:finder:scan",
                            a0_2.q("colesapp.event.scannerOpened", "1"));
                    ((AnalyticsTracker) analytics.tracker).trackEvent(data);
                    ProductSearchViewModel searchViewModel = viewModel.productSearchSharedViewModel;
                    CoroutineBuilders.launch(e0_2.k0(searchViewModel), null, null, new OpenBarcodeScanCoroutine(searchViewModel, null), 3);
                    return;
                }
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
                {
                    Fragment fragment = (RecentStoresFragment) receiver;
                    Context context = fragment.getContext();
                    // A fragment without a context shows no dialog, and the click is dropped.
                    if (context != null) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.ShapeAppearanceOverlay_AlertDialogRounded);
                        builder.setTitle(R.string.store_search_set_active_confirmation_dialog_title);
                        builder.setMessage(R.string.store_search_set_active_confirmation_dialog_message);
                        builder.setPositiveButton(R.string.dialog_ok, new DialogClickListener(2, fragment));
                        builder.setNegativeButton(R.string.dialog_cancel, new DialogButtonHandler(1));
                        builder.create().show();
                    }
                    return;
                }
            case 22:
                // Unlike the other cases, this one also passes the clicked view on.
                StoreResultListFragment.handleClick((StoreResultListFragment) receiver, view);
                return;
            case 23:
                {
                    StoreResultViewHolder holder = (StoreResultViewHolder) receiver;
                    holder.binding.checkBox.toggle();
                    return;
                }
            case 24:
                {
                    StoreSearchResultFragment fragment = (StoreSearchResultFragment) receiver;
                    fragment.requestLocation();
                    return;
                }
            case 25:
                {
                    Activity activity = (PaymentVerificationActivity) receiver;
                    activity.finish();
                    return;
                }
            case 26:
                {
                    CheckoutDeliveryOptionCardView cardView = (CheckoutDeliveryOptionCardView) receiver;
                    // Clicking an already checked card does nothing, so the listener fires only
                    // when the card becomes checked.
                    if (!((MaterialCardView) cardView.binding.card).isChecked()) {
                        cardView.setChecked(true);
                        ViewClickListener listener = cardView.clickListener;
                        if (listener != null) {
                            listener.onViewClicked(cardView);
                        }
                    }
                    return;
                }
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
