/*
 * A coroutine block that emits a SelectDeliveryAddressAction for one address item on the view
 * model's effectChannel.
 */
package delivery.addressbook

import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ItemEventEmitter(
    private val viewModel: AddressBookV2ViewModel, private val item: UserDeliveryAddressItem
) : suspend (CoroutineScope) -> Unit {
    /**
     * This form is called with null from AddressBookComposeContent and delegates to the primary
     * constructor.
     */
    constructor(viewModel: AddressBookV2ViewModel, item: UserDeliveryAddressItem, continuation: Continuation<*>?) : this(viewModel, item)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effectChannel.emit(SelectDeliveryAddressAction(item))
    }
}
