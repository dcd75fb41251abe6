/*
 * Sends FilterActionTypes.BOUGHT_BEFORE_FILTER on the view model's event channel.
 */
package app.catalogue.repo

import app.filters.FilterActionTypes

suspend fun ProductFilterViewModel.emitDismissEvent() {
    eventChannel.send(FilterActionTypes.BOUGHT_BEFORE_FILTER)
}
