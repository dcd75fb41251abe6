/*
 * Builds the store search screen's render model from a StoreSearchViewState, and gives that state
 * a copy function with named defaults. toViewState unwraps the suburb and store Result values and
 * maps each entry into a row. It derives the screen's flags from which state fields are set. The
 * search actions build each new state through copy. Because of the file-level JvmName, Java
 * callers see both functions as static methods of SearchViewStateMapper.
 */
@file:JvmName("SearchViewStateMapper")

package app.onboarding2

import app.ui.model.StoreSearchViewState
import app.ui.model.UIModelStoreItem
import app.ui.model.UIModelStoreSearch
import app.ui.model.UIModelSuburbItem
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCSearchSuggestions
import com.dorredor.android.core_models.store.search.suggestions.Locality

/**
 * The onboarding store search screen's render model: suburb and store rows from the loaded
 * results, the confirm button once a location is selected.
 */
fun toViewState(state: StoreSearchViewState): UIModelStoreSearch {
    // A null or failed suggestions result gives an empty list, not null, because getOrNull yields
    // null on failure and orEmpty turns that into no localities.
    val localities = (state.suburbSuggestions?.getOrNull() as CnCSearchSuggestions?)?.localities.orEmpty()
    // Store results are read as a plain list, and any element that is not a CnCLocation is
    // dropped, so a null or failed result leaves no store rows.
    val locations = (state.storeSuggestions?.getOrNull() as List<*>?).orEmpty().filterIsInstance<CnCLocation>()
    // The third argument is true for every row but the last: with three localities, indexes 0 and
    // 1 give true and index 2 gives false. The text joins suburb, state and postcode with spaces
    // and skips any null part.
    val suburbs = localities.mapIndexedTo(ArrayList()) { index, locality ->
        UIModelSuburbItem(
            locality,
            listOfNotNull(locality.suburb, locality.state, locality.postcode).joinToString(" "),
            index < localities.lastIndex,
            false,
        )
    }
    // The last row gets false the same way. The final argument is true only for the row equal to
    // selectedLocation. A missing name, address or distance description becomes an empty string.
    val stores = locations.mapIndexedTo(ArrayList()) { index, location ->
        UIModelStoreItem(
            location,
            location.locationName.orEmpty(),
            location.address.orEmpty(),
            location.distance?.description.orEmpty(),
            index < locations.lastIndex,
            location == state.selectedLocation,
        )
    }
    // A null deviceLocation makes the third value true and the fifth false, so exactly one of them
    // is true. The error flags need a result that exists and failed, so a list not yet loaded
    // (null) shows no error.
    return UIModelStoreSearch(
        suburbs,
        stores,
        state.deviceLocation == null,
        state.selectedLocation != null,
        state.deviceLocation != null,
        state.isLoadingSuburbList,
        state.isLoadingStoreList,
        state.suburbSuggestions?.isFailure == true,
        state.storeSuggestions?.isFailure == true,
    )
}

/**
 * The callers build changed states with named arguments; each one left out keeps this state's value.
 */
internal fun StoreSearchViewState.copy(
    searchText: String = currentSuburbInput,
    deviceLocation: Locality? = this.deviceLocation,
    isLoadingSuburbList: Boolean = this.isLoadingSuburbList,
    isLoadingStoreList: Boolean = this.isLoadingStoreList,
    suburbSuggestions: Result<*>? = this.suburbSuggestions,
    storeSuggestions: Result<*>? = this.storeSuggestions,
    selectedLocation: CnCLocation? = this.selectedLocation,
): StoreSearchViewState = StoreSearchViewState(
    searchText,
    deviceLocation,
    isLoadingSuburbList,
    isLoadingStoreList,
    suburbSuggestions,
    storeSuggestions,
    selectedLocation,
)
