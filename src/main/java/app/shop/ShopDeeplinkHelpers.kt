/*
 * Groups two calls into common: one turns a query string into a String map, and one turns a
 * deeplink into its delivery-addresses action.
 */
package app.shop

import app.navigation.actions.BaseAction
import app.navigation.actions.DeeplinkUri
import common.deliveryAddresses

object ShopDeeplinkHelpers {
    fun queryParameters(query: String?): Map<String, String> = common.queryParameters(query)

    fun deliveryAddressAction(deeplink: DeeplinkUri): BaseAction = deeplink.deliveryAddresses()
}
