/*
 * Reacts to data errors by reading the latest settings view content and passing its fuel
 * preference to the view model.
 */
package au.com.sydarex.offers.ui.viewmodel

import au.com.sydarex.offers.repository.model.preferences.FuelPreferencesContent
import au.com.sydarex.offers.repository.model.viewcontent.Settings
import au.com.sydarex.repository.base.toSomeOrNull
import au.com.sydarex.repository.store.DataError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class SettingsContentErrorCollector(
    private val viewModel: OffersViewModel
) : FlowCollector<DataError> {
    /**
     * For each error, the collector suspends until the settings watch emits once, because first()
     * takes one value and then stops watching.
     */
    override suspend fun emit(it: DataError) {
        // Values that are not errors are ignored, so only failures trigger a settings read.
        if(!it.isError) {
            return
        }
        // Settings content is only applied when present; otherwise a default content is built and discarded
        viewModel.offerRepository.settingsViewContents.watch().first()
            .toSomeOrNull<Settings>()?.let { settings -> viewModel.updateSettingsContent(settings.fuelPreference) }
            ?: FuelPreferencesContent()
    }
}
