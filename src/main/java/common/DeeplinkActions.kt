package common

import app.address2.SelectAddress
import app.navigation.actions.BaseAction
import app.navigation.actions.DeeplinkUri
import app.navigation.actions.OfferDeliveryAddressCallback
import app.navigation.actions.OpenDeeplink
import app.navigation.actions.OtherDeeplink

/**
 * A delivery address link that names an address (query `addressId=`, or the last path segment)
 * offers that address to the screen that selects one; without an id the link opens as it is.
 */
fun DeeplinkUri.deliveryAddresses(): BaseAction {
    val addressId = queryParameters(query)["addressId"]?.takeIf { it.isNotEmpty() }
        ?: path?.trim('/')?.substringAfterLast('/')?.takeIf { it.isNotEmpty() }
    return if (addressId != null) {
        OfferDeliveryAddressCallback(SelectAddress(addressId))
    } else {
        OpenDeeplink(OtherDeeplink(this), false)
    }
}

/** The `name=value` pairs of a link's query, decoded; a name without a value maps to "". */
fun queryParameters(query: String?): Map<String, String> =
    query.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
        val name = pair.substringBefore('=')
        val value = if ('=' in pair) pair.substringAfter('=') else ""
        android.net.Uri.decode(name) to android.net.Uri.decode(value)
    }
