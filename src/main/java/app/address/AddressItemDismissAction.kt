/*
 * Accepts an address item and does nothing with it; a fixed, stateless handler.
 */
package app.address

import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem

internal object AddressItemDismissAction : Function1<UserDeliveryAddressItem, Unit> {
    override fun invoke(result: UserDeliveryAddressItem) {}
}
