/*
 * Action carrying the UserDeliveryAddressItem the user picked. This class overrides no equals or
 * hashCode, unlike the other actions and effects in this package.
 */
package delivery.addressbook;

import androidx.annotation.NonNull;

import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem;

import com.google.android.play.core.assetpacks.z0_2;

/** Action indicating that the user has selected a delivery address */
public final class SelectDeliveryAddressAction extends AddressBookSectionItem {
    public final UserDeliveryAddressItem selectedAddressItem;

    public SelectDeliveryAddressAction(@NonNull UserDeliveryAddressItem item) {
        super();
        z0_2.r("item", item);
        this.selectedAddressItem = item;
    }
}
