/*
 * Fills a lazy list with address rows: first one per entry of addresses, then, only when
 * addressesCopy is non-empty, a section item, its rows and a trailing placeholder message. Each
 * items call gets a KeyLambda and ContentTypeLambda over its own list, with a different ItemKeys
 * set and content-type number (12 versus 13).
 */
package app.address

import addresslist.AddressItemsLambda
import addresslist.KeyLambda
import androidx.compose.foundation.lazy.LazyListScope
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.core_ui.compose.component.ItemKeys
import com.google.android.play.core.assetpacks.p0_2
import lambdas.ContentTypeLambda

class RemoteAddressesLazyColumn(
    val addresses: List<UserDeliveryAddressItem>,
    val addressesCopy: List<UserDeliveryAddressItem>,
    val onEdit: (String) -> Unit,
    val title: String,
    val subtitle: String?,
    val showAlternate: Boolean,
    val onAddAddress: (UserDeliveryAddressItem) -> Unit,
    val onDeleteAddress: (UserDeliveryAddressItem) -> Unit,
    val flags: Int,
    val alternateUrl: String,
    val onAlternate: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val keys = ItemKeys.addresses
        val size = addresses.size
        val key = KeyLambda(addresses, keys, 1)
        val contentType = ContentTypeLambda(12, addresses)
        // First-section rows use AddressItemsLambda, given addresses for both of its first two
        // arguments.
        val content = p0_2.D(
            -1091073711,
            AddressItemsLambda(addresses, addresses, subtitle, showAlternate, onAddAddress, onDeleteAddress, flags),
            true,
        )
        scope.items(size, key, contentType, content)
        // onEdit is called with title during the list-building pass itself, so it runs every time
        // this builder runs with a non-empty second list.
        if (addressesCopy.isNotEmpty()) {
            onEdit(title)
            scope.item(content = RemoteAddressesSingletons.sectionItem)
            // Rows use AddressItemListContent variant 0 over addressesCopy, so only its last row
            // gets the last-row flag.
            scope.items(
                addressesCopy.size,
                KeyLambda(addressesCopy, ItemKeys.remoteAddresses, 2),
                ContentTypeLambda(13, addressesCopy),
                p0_2.D(-1091073711, AddressItemListContent(addressesCopy, showAlternate, addressesCopy, flags), true),
            )
            // The closing placeholder is variant 0, with alternateUrl passed in as its title.
            scope.item(
                content = p0_2.D(832932156, RemoteAddressesPlaceholderContent(alternateUrl, onAlternate, flags, 0), true)
            )
        }
    }
}
