/*
 * Recomputes derived view model state when one of its sources emits, and kind tells which source
 * obj came from. Kinds 0 and 1 rebuild stateMediator's result items from three inputs: the
 * location list, the selected location and the active location's id. The changed input comes from
 * obj, and the others are read from their current values. Kind 2 fills an empty selection. Kinds
 * 3, 4 and above recompute locationMediator through shouldShowLocationChange in the same way.
 */
package app.velralix.search

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import kotlin.jvm.internal.Lambda
import app.collect.CnCLocationList

class StateUpdater(private val viewModel: CnCSearchViewModel, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (this.kind) {
            0 -> {
                val locations = obj as CnCLocationList?
                val liveData = this.viewModel.stateMediator
                // Kind 0 gets a fresh list in obj, so the selection and the active location are
                // read from their current values.
                val selected = this.viewModel.location.value as CnCLocation?
                val activeLocationId = (this.viewModel.locationStateFlow.value as CnCLocation?)
                    ?.locationId
                // A null active location gives a null id, which buildVelraLixItems receives
                // unchanged.
                liveData.value = this.viewModel.adapterDelegateFactory.buildVelraLixItems(locations, selected, activeLocationId)
            }
            1 -> {
                // Here obj is the newly selected location, and the list is read from
                // resultsMediator's current value.
                val location = obj as CnCLocation?
                this.viewModel.stateMediator.value =
                    this.viewModel.adapterDelegateFactory.buildVelraLixItems(
                        this.viewModel.searchResultSharedViewModel.resultsMediator.value as CnCLocationList?,
                        location,
                        (this.viewModel.locationStateFlow.value as CnCLocation?)?.locationId
                    )
            }
            2 -> {
                // The location is written only when no selection exists, so an emission never
                // replaces a non-null selection.
                val location = obj as CnCLocation?
                if (this.viewModel.location.value == null) {
                    this.viewModel.location.value = location
                }
            }
            3 -> {
                // Kind 3 takes the fresh list from obj. The selected and active locations are read
                // as they currently are.
                val locations = obj as CnCLocationList?
                this.viewModel.locationMediator.value =
                    CnCSearchViewModel.shouldShowLocationChange(
                        this.viewModel,
                        locations,
                        this.viewModel.location.value as CnCLocation?,
                        this.viewModel.locationStateFlow.value as CnCLocation?
                    )
            }
            4 -> {
                // For example, kind 4 with obj = X calls shouldShowLocationChange(viewModel,
                // current results, X, current active location).
                val location = obj as CnCLocation?
                this.viewModel.locationMediator.value =
                    CnCSearchViewModel.shouldShowLocationChange(
                        this.viewModel,
                        this.viewModel.searchResultSharedViewModel.resultsMediator.value as CnCLocationList?,
                        location,
                        this.viewModel.locationStateFlow.value as CnCLocation?
                    )
            }
            else -> {
                // This branch covers kind 5 and any other value, and it treats obj as the active
                // location.
                val location = obj as CnCLocation?
                this.viewModel.locationMediator.value =
                    CnCSearchViewModel.shouldShowLocationChange(
                        this.viewModel,
                        this.viewModel.searchResultSharedViewModel.resultsMediator.value as CnCLocationList?,
                        this.viewModel.location.value as CnCLocation?,
                        location
                    )
            }
        }
    }
}
