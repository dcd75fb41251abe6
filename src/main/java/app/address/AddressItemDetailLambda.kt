/*
 * Singleton callback taking a UserDeliveryAddressItem; invoking it does nothing and returns Unit.
 */
package app.address

import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem

object AddressItemDetailLambda : (UserDeliveryAddressItem) -> Unit {
    override fun invoke(item: UserDeliveryAddressItem) {
        // No-op callback.
    }
}
