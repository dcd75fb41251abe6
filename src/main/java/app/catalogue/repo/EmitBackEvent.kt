/*
 * Sends FilterActionTypes.SPECIALS_FILTER on the view model's event channel.
 */
package app.catalogue.repo

import app.filters.FilterActionTypes

suspend fun ProductFilterViewModel.emitBackEvent() {
    eventChannel.send(FilterActionTypes.SPECIALS_FILTER)
}
