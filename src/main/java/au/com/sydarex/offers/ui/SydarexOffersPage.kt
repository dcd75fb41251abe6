/*
 * Shows the offers feature as a Compose page that switches between a home list, a per-section
 * view-all list and an offer detail screen, based on the last entry of the view model's navigation
 * graph. The page puts the shared view model and partner flag into composition locals, collects
 * the view model's UI state, and passes user actions back to view model methods. Dialogs sit
 * outside the screen switch and are shown from flags in that same state. The passed screen state
 * holds scroll positions, is told the current page, and reports requests to go back. A factory
 * wraps the page in a ComposeView for View-based hosts.
 */
package au.com.sydarex.offers.ui

import android.content.Context
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.identity.ecnt.toSpaUrl
import au.com.sydarex.offers.SydarexOffers
import au.com.sydarex.offers.ui.model.LazyListId
import au.com.sydarex.offers.ui.navigation.Destination
import au.com.sydarex.offers.ui.navigation.SydarexOffersScreen
import au.com.sydarex.offers.ui.navigation.lastOrDefault
import au.com.sydarex.offers.ui.state.SydarexOffersScreenState
import au.com.sydarex.offers.ui.state.hasOffers
import au.com.sydarex.offers.ui.state.rememberSydarexOffersScreenState
import au.com.sydarex.offers.ui.viewmodel.OffersViewModel

/**
 * Entry composable for the offers page; onLinkClick lets the host take over link handling, and
 * customerDetailsRow is passed only to the home screen.
 */
@Composable
fun SydarexOffersPage(
    state: SydarexOffersScreenState = rememberSydarexOffersScreenState(),
    onLinkClick: ((String) -> Unit)? = null,
    customerDetailsRow: (@Composable () -> Unit)? = null,
) {
    // Both values come from SydarexOffers, so nested screens reading these locals get the same
    // view model and partner flag as this page.
    CompositionLocalProvider(
        SydarexOffers.LocalOffersViewModel provides SydarexOffers.offersViewModel,
        SydarexOffers.LocalIsPartner provides SydarexOffers.isPartner,
    ) {
        val isPartner = SydarexOffers.LocalIsPartner.current
        val viewModel = SydarexOffers.LocalOffersViewModel.current

        val uiState by viewModel.uiState.collectAsState()

        // The block runs only when no saved value exists, so offers are not initialised again on
        // recomposition or when saved state is restored.
        rememberSaveable { viewModel.initialiseOffers() }

        // One scroll state per offer section, keyed by section id, so each horizontal list keeps
        // its own position; the map is null until sections are loaded.
        val offerSectionsLazyListStates = uiState.offerSections?.associate {
            LazyListId(it.id) to rememberLazyListState()
        }

        // Saved per active offer section
        val viewAllScreenLazyListState = rememberSaveable(
            saver = LazyListState.Saver,
            key = uiState.activeOfferSection?.id
        ) {
            // Used only when no saved value exists for the current key; changing the active
            // section id (for example from one section to another) runs this block again and drops
            // the old position.
            state.viewAllScreenLazyListState
        }

        // Unit key: the home scroll position in the screen state is reset only when the whole page
        // leaves composition, not when moving between destinations.
        DisposableEffect(Unit) {
            onDispose {
                state.resetHomeScrollPosition()
            }
        }

        // The last entry of the navigation graph decides which screen is shown; lastOrDefault
        // covers the case where the graph has no usable entry.
        val currentDestination = uiState.navigationGraph.lastOrDefault()

        Crossfade(targetState = currentDestination, label = "SydarexNavigationCrossfade") { destination ->
            if (uiState.hasOffers()) {
                // Screen tracking happens only once offers exist, and it runs again each time the
                // crossfaded destination changes.
                LaunchedEffect(destination) {
                    viewModel.trackScreen(destination)
                }
            }
            when (destination) {
                Destination.OffersHome -> {
                    LaunchedEffect(Unit) {
                        // Runs each time the home destination enters composition, so the view-all
                        // scroll position stored in the screen state is reset on every return to
                        // home.
                        state.resetViewAllScrollPosition()
                    }

                    SydarexOffersHomeScreen(
                        uiState = uiState,
                        lazyListStates = offerSectionsLazyListStates,
                        screenState = state,
                        isInPartnerEnvironment = isPartner,
                        actionView = viewModel::onViewDetailsSelected,
                        actionViewAll = viewModel::onViewAllSelected,
                        actionActivate = viewModel::onActivateSelected,
                        actionHide = viewModel::onHideOfferSelected,
                        actionLink = { _, link ->
                            handleActionLink(onLinkClick, viewModel, link)
                        },
                        actionViewHiddenOffers = viewModel::onViewHiddenOffers,
                        actionPageRefresh = viewModel::refreshOffers,
                        actionPlayStore = viewModel::onDownloadSydarexAppSelected,
                        onOfferToggle = viewModel::onChooseYourOwnOfferSelected,
                        customerDetailsRow = customerDetailsRow
                    )
                }
                Destination.ViewAll -> {
                    // With no active section nothing is drawn for this destination, and no back
                    // handler is registered.
                    uiState.activeOfferSection?.let {
                        SydarexOffersViewAllScreen(
                            section = it,
                            myFuelPreference = uiState.myFuelPreference,
                            fuelPreferencesContent = uiState.fuelPreferencesContent,
                            now = uiState.now,
                            actionView = viewModel::onViewDetailsSelected,
                            actionActivate = viewModel::onActivateSelected,
                            actionHide = viewModel::onHideOfferSelected,
                            actionLink = { _, link ->
                                handleActionLink(onLinkClick, viewModel, link)
                            },
                            lazyListState = viewAllScreenLazyListState,
                            onOfferToggle = viewModel::onChooseYourOwnOfferSelected,
                        )

                        // The system back press goes to the view model, which updates the
                        // navigation graph rather than leaving the host screen.
                        BackHandler(onBack = viewModel::onBackButtonPressed)
                    }
                }
                Destination.OfferDetails -> {
                    // Like view-all, the detail screen and its back and dispose handlers exist
                    // only while an active offer is set.
                    uiState.activeOffer?.let {
                        SydarexOfferDetailsScreen(
                            offer = it,
                            now = uiState.now,
                            isInPartnerEnvironment = isPartner,
                            isFuelPreferenceToggleLoading = uiState.isGetFuelPreferencesLoading ||
                                uiState.isUpdateFuelPreferencesLoading,
                            actionClose = if (state.showCloseIconOnOfferDetailsScreen) {
                                // The close icon appears only when the screen state asks for it;
                                // null hides it.
                                viewModel::onBackButtonPressed
                            } else null,
                            actionLink = { _, link ->
                                handleActionLink(
                                    onLinkClick,
                                    viewModel,
                                    link
                                )
                            },
                            actionFuelPreferenceChange = viewModel::onUpdateFuelPreference,
                            myFuelPreference = uiState.myFuelPreference,
                            fuelPreferencesContent = uiState.fuelPreferencesContent,
                            actionActivate = viewModel::onActivateSelected,
                            actionHide = viewModel::onHideOfferSelected,
                            onOfferToggle = viewModel::onChooseYourOwnOfferSelected
                        )

                        BackHandler(onBack = viewModel::onBackButtonPressed)
                        DisposableEffect(Unit) {
                            onDispose {
                                // Leaving the detail screen clears any pending fuel preference
                                // update in the view model.
                                viewModel.clearUpdateFuelPreferencesOnDispose()
                            }
                        }
                    }
                }
                else -> {}
            }
        }

        // The dialogs are placed outside the Crossfade so they can show over any destination; each
        // one shows or hides from its flag in the UI state.
        FuelPreferencesUpdatedDialog(
            uiState.showFuelPreferencesUpdatedDialog,
            uiState.myFuelPreference,
            uiState.fuelPreferencesContent,
            viewModel::onDismissFuelPreferencesUpdatedDialog
        )
        OfferActivationDelayedDialog(
            uiState.showOfferActivationDelayedDialog,
            uiState.offerActivationDelayedContent,
            viewModel::onDismissOfferActivationDelayedDialog
        )
        FuelPreferencesUpdateErrorDialog(
            uiState.showFuelPreferencesUpdateErrorDialog,
            viewModel::onDismissFuelPreferencesUpdateErrorDialog
        )
        // The same error dialog is used twice, once for activation errors and once for hide
        // errors, each with its own flag and dismiss action.
        OfferUpdateErrorDialog(
            uiState.showOfferActivationErrorDialog,
            viewModel::onDismissOfferActivationErrorDialog
        )
        OfferUpdateErrorDialog(
            uiState.showOfferHideErrorDialog,
            viewModel::onDismissOfferHideErrorDialog
        )
        // Events start as null; handleEvent gets the collected state along with clearEventChannel
        // as its callback.
        viewModel.event.collectAsState(null).handleEvent(
            viewModel::clearEventChannel
        )

        state.onCurrentScreenChanged { sydarexNavigation ->
            if (sydarexNavigation == SydarexOffersScreen.Previous) {
                viewModel.onBackButtonPressed()
            }
        }

        // Called on every recomposition with the current destination, tagged with the active
        // section name, which is null when no section is active.
        state.changePage(
            currentDestination.toSydarexNavigation(uiState.activeOfferSection?.name)
        )
    }
}

/**
 * Rewrites the link against the shared SPA domain before sending it on.
 */
private fun handleActionLink(
    onLinkClick: ((String) -> Unit)?,
    viewmodel: OffersViewModel,
    link: String
) {
    val spaLink = link.toSpaUrl(SharedConfiguration.spaDomain)
    // invoke returns Unit, which is non-null, so the view model fallback runs only when no host
    // callback was given.
    onLinkClick?.invoke(spaLink) ?: run { viewmodel.onOfferLinkSelected(spaLink) }
}

/**
 * By default the composition is disposed when the view detaches from its window, which also
 * triggers the page's onDispose cleanup.
 */
fun sydarexOffersPageViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow
): View = ComposeView(context).applyComposable(compositionStrategy) {
    SydarexOffersPage()
}
