/*
 * On a store error, reads the first value of the repository's notification contents and passes its
 * activation-delayed part to the view model.
 */
package au.com.sydarex.offers.ui.viewmodel

import au.com.sydarex.offers.repository.model.offers.ActivationDelayedContent
import au.com.sydarex.repository.base.toSomeOrNull
import au.com.sydarex.repository.store.DataError
import kotlinx.coroutines.flow.first as awaitFirst
import kotlinx.coroutines.flow.FlowCollector

private class NotificationsContentErrorCollector(
    private val viewModel: OffersViewModel
) : FlowCollector<DataError> {

    override suspend fun emit(value: DataError) {
        // Non-error values return at once without reading the repository.
        if (!value.isError) return

        // awaitFirst suspends until watch() emits once and then stops collecting; a null from
        // toSomeOrNull skips the update below.
        val notifications = viewModel.offerRepository
            .notificationsViewContents
            .watch()
            .awaitFirst()
            .toSomeOrNull()
        // Without notifications a default content is built but not applied.
        notifications?.let {
            viewModel.updateNotificationContents(it.activationDelayed)
        } ?: ActivationDelayedContent()
    }
}
