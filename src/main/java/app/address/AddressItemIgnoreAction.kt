/*
 * Discards whatever address item it receives; a shared callback with no effect.
 */
package app.address

import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem

internal object AddressItemIgnoreAction : Function1<UserDeliveryAddressItem, Unit> {
    override fun invoke(result: UserDeliveryAddressItem) {}
}
