/*
 * Handles the result of a fuel preference update: on success it switches the stored preference to
 * the other value and sets the UI state to show a confirmation dialog.
 */
package au.com.sydarex.offers.ui.viewmodel

import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.offers.repository.model.NoData
import au.com.sydarex.offers.repository.model.preferences.toFuelPreference
import au.com.sydarex.offers.ui.state.OffersUiState
import au.com.sydarex.repository.base.ObjectWrapper
import au.com.sydarex.repository.base.toSomeOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UpdateFuelPreferencesCollector(private val viewModel: OffersViewModel) :
    FlowCollector<ObjectWrapper<NoData>> {
    override suspend fun emit(it: ObjectWrapper<NoData>) {
        // If toSomeOrNull returns null, the handler returns without changing any state.
        it.toSomeOrNull() ?: return
        // The index (ordinal + 1) % 2 maps ordinal 0 to 1 and ordinal 1 to 0, so only the first
        // two enum entries are ever chosen.
        val preferences = SydarexMyFuelPreference.values()
        // The current preference comes from the view model state, not from the repository.
        val myFuelPreference = viewModel.stateValue.myFuelPreference
        // Toggle to the other of the two fuel preferences
        viewModel.offerRepository.getFuelPreferences
            .update { preferences[(myFuelPreference.ordinal + 1) % 2].toFuelPreference() }
        viewModel._uiState.update {
            it.copy(showFuelPreferencesUpdatedDialog = true)
        }
    }
}
