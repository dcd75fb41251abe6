package delivery.addressbook;

import android.view.MenuItem;

import androidx.appcompat.widget.a4_2;
import androidx.fragment.app.Fragment;

import app.crashlytics.report.BannerContentKt;
import app.messaging2.AppMessageRepository;
import app.orderdetails.OpenWebItemCoroutine;
import app.orderdetails.OrderDetailsViewModel;

import com.dorredor.android.core_navigation.navitems.common.WebNavigationItem;
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment;
import com.dorredor.android.orderDetails.ui.OrderDetailsFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.e0_2;

import more.legal.Faq;
import more.menu.MoreMenuItem;

/**
 * One listener serves two screens. Type 0 expects a DeliveryAddressBookFragment and any other
 * value an OrderDetailsFragment; a mismatched fragment throws ClassCastException on the first
 * click.
 */
public final class MenuClickListener implements a4_2 {
    public final int type;
    public final Fragment fragment;

    public MenuClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Fragment fragment = this.fragment;
        Integer itemId;

        switch (this.type) {
            case 0:
                DeliveryAddressBookFragment addressFragment = (DeliveryAddressBookFragment) fragment;
                int i = DeliveryAddressBookFragment.defaultValue;
                z0_2.r("this$0", addressFragment);

                // A null menuItem is allowed on this path and counts as a click that is not
                // handled.
                itemId = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
                if (itemId != null && itemId.intValue() == R.id.menu_address_book_add) {

                    DeliveryAddressBookViewModel viewModel = addressFragment.getViewModel();
                    // Returns true right after launching the add-address coroutine, so the click
                    // is reported as handled before that work finishes.
                    BannerContentKt.launchCoroutine(e0_2.k0(viewModel), null, null,
                        new AddAddressCoroutine(viewModel, null), 3);
                    return true;
                } else {
                    return false;
                }
            default:
                OrderDetailsFragment orderDetails = (OrderDetailsFragment) fragment;
                int defaultFlags = OrderDetailsFragment.DEFAULT_FLAGS;
                orderDetails.getClass();

                // Here menuItem is dereferenced directly, so a null item throws
                // NullPointerException, unlike the address book branch.
                if (menuItem.getItemId() == R.id.menu_order_details_help) {
                    OrderDetailsViewModel viewModel = orderDetails.getViewModel();

                    // appVersioningUseCase must be an AppMessageRepository for this cast. Its FAQ
                    // URL opens as a web item tagged with Faq.INSTANCE and MoreMenuItem.FAQ.
                    String faqUrl = ((AppMessageRepository) viewModel.appVersioningUseCase).getFaqUrl();
                    WebNavigationItem.WebBundle webBundle = new WebNavigationItem.WebBundle(faqUrl, Faq.INSTANCE, null, MoreMenuItem.FAQ, 12);
                    WebNavigationItem webItem = new WebNavigationItem(webBundle);

                    BannerContentKt.launchCoroutine(e0_2.k0(viewModel), null, null,
                        new OpenWebItemCoroutine(viewModel, webItem, null), 3);

                    return true;
                } else {
                    return false;
                }
         }
    }
}
