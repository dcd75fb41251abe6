/*
 * Chooses one of three views for the offers home page from an OffersUiState: an error panel with a
 * retry, a centred spinner for a first load, or the list of offer sections. toSectionUis turns the
 * section data into UI models, and each model is paired with a saved list scroll state. The
 * caller's callbacks are passed through unchanged.
 */
package au.com.sydarex.offers.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.components.SydarexErrorState
import au.com.sydarex.designsystem.components.SydarexProgressIndicator
import au.com.sydarex.designsystem.components.SydarexProgressIndicatorType
import au.com.sydarex.designsystem.components.offers.SydarexPageOfferSections
import au.com.sydarex.offers.repository.model.offers.extensions.toSectionUis
import au.com.sydarex.offers.ui.model.LazyListId
import au.com.sydarex.offers.ui.state.SydarexOffersScreenState
import au.com.sydarex.offers.ui.state.OffersUiState

/**
 * All data arrives through uiState and the callbacks, so a recomposition with a new uiState is
 * what moves the screen between the error, loading and content views.
 */
@Composable
fun SydarexOffersHomeScreen(
    modifier: Modifier = Modifier,
    uiState: OffersUiState,
    lazyListStates: Map<LazyListId, LazyListState>?,
    screenState: SydarexOffersScreenState,
    isInPartnerEnvironment: Boolean = false,
    actionView: (SydarexOffersContract.OfferId) -> Unit,
    actionViewAll: (SydarexOffersContract.SectionId) -> Unit,
    actionActivate: (SydarexOffersContract.OfferId) -> Unit,
    actionHide: (SydarexOffersContract.OfferId) -> Unit,
    actionLink: (SydarexOffersContract.OfferId, String) -> Unit,
    actionViewHiddenOffers: () -> Unit,
    actionPageRefresh: (Boolean) -> Unit,
    actionPlayStore: (String) -> Unit,
    onOfferToggle: (SydarexOffersContract.OfferId, SydarexChooseYourOwnOfferOption) -> Unit,
    customerDetailsRow: (@Composable () -> Unit)? = null,
) {
    // The error check comes first, so the error panel shows even while isOffersLoading is still
    // true.
    if (uiState.isOffersError) {
        // A retry from the error panel calls actionPageRefresh with false, while the section
        // list's refresh calls it with true.
        SydarexErrorState(
            modifier = modifier.padding(16.dp),
            refreshState = SydarexButtonState.ENABLED,
            onRefresh = { actionPageRefresh.invoke(false) }
        )
    } else if (uiState.isOffersLoading && !uiState.isOffersRefreshing) {
        // The full-screen spinner shows only for a load that is not a refresh. During a refresh
        // the else branch keeps the sections on screen and passes isOffersRefreshing to the list
        // instead.
        Box(
            modifier = modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            SydarexProgressIndicator(
                contentDescription = stringResource(R.string.sydarex_loading),
                type = SydarexProgressIndicatorType.Native
            )
        }
    } else {
        // When offerSections is null, the whole chain gives null, and null is passed on as
        // sections. The hide label is read from resources here, so it follows the current locale.
        val systemUis = uiState.offerSections?.toSectionUis(
            hideOfferName = stringResource(id = R.string.sydarex_hide_offer),
            now = uiState.now,
            actionView = actionView,
            actionActivate = actionActivate,
            actionHide = actionHide,
            actionLink = actionLink,
            actionViewAll = actionViewAll,
            fuelPreference = uiState.myFuelPreference,
            fuelPreferencesContent = uiState.fuelPreferencesContent,
        )?.map {
            // Each section gets the LazyListState stored under LazyListId(sectionId.id). With no
            // map, or no entry for that id, the state is null. Using copy keeps every other field
            // from toSectionUis as it was.
            it.copy(
                lazyListState = lazyListStates?.get(LazyListId(it.sectionId.id))
            )
        }
        // The page scroll state comes from screenState, so the caller holds the page position and
        // this function does not create it.
        SydarexPageOfferSections(
            isInPartnerEnvironment = isInPartnerEnvironment,
            sections = systemUis,
            actionViewHiddenOffers = actionViewHiddenOffers,
            actionPageRefresh = {
                actionPageRefresh.invoke(true)
            },
            actionPlayStore = actionPlayStore,
            isRefreshing = uiState.isOffersRefreshing,
            modifier = modifier,
            scrollState = screenState.homeScreenScrollState,
            onOfferToggle = onOfferToggle,
            customerDetailsRow = customerDetailsRow,
        )
    }
}
