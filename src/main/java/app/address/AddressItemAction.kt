/*
 * Turns a callback plus one address item into a no-argument function that passes the item to the
 * callback; _tag decides whether the call yields true or Unit.
 */
package app.address

import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem

internal class AddressItemAction(
    private val callback: Function1<UserDeliveryAddressItem?, Unit>,
    private val item: UserDeliveryAddressItem,
    private val _tag: Int
) : Function0<Any> {

    /**
     * Returns true every time, right after the callback has run.
     */
    fun invokeConfirmed(): Boolean {
        callback.invoke(item)
        return true
    }

    override fun invoke(): Any {
        // Tags 0 to 2 back accessibility actions, which report whether they were handled.
        return when (_tag) {
            0, 1, 2 -> invokeConfirmed()
            else -> {
                callback.invoke(item)
                Unit
            }
        }
    }
}
