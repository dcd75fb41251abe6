/*
 * Handles toolbar menu clicks for a fragment chosen by an integer type. For type 0, a click on the
 * add-address item launches AddAddressCoroutine on a scope built from the fragment's
 * DeliveryAddressBookViewModel and reports the click as handled. Every other item or type reports
 * the click as unhandled.
 */
package delivery.addressbook;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.crashlytics.report.BannerContentKt;

import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.e0_2;

/**
 * Type 0 expects a DeliveryAddressBookFragment; a mismatched fragment throws ClassCastException
 * on the first click. Any other type handles no click.
 */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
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

                // A null menu item leaves itemId null, which falls to the false branch instead of
                // throwing.
                itemId = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
                if (itemId != null && itemId.intValue() == R.id.menu_address_book_add) {

                    DeliveryAddressBookViewModel viewModel = addressFragment.getViewModel();
                    // A new AddAddressCoroutine with a null completion is built for each click.
                    // Returning true tells Toolbar that the click was consumed.
                    BannerContentKt.launchCoroutine(e0_2.k0(viewModel), null, null,
                        new AddAddressCoroutine(viewModel, null), 3);
                    return true;
                } else {
                    return false;
                }
            default:
                // dead: nothing builds kind 1 (OrderDetailsFragment handles its own menu clicks)
                return false;
         }
    }
}
