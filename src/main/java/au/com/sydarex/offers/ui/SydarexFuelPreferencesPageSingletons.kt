/*
 * Holds the fuel preference screens as composable values. The content lambda gets the offers view
 * model from a composition local and collects its UI state. It asks the view model to load the
 * preference, then picks a loading, error or page layout from the state flags. It always adds the
 * two result dialogs and clears update state when it leaves composition.
 */
package au.com.sydarex.offers.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.components.SydarexErrorState
import au.com.sydarex.designsystem.components.SydarexProgressIndicator
import au.com.sydarex.designsystem.components.SydarexProgressIndicatorType
import au.com.sydarex.designsystem.components.offers.SydarexFuelPreferencesPage
import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.offers.SydarexOffers
import au.com.sydarex.offers.ui.viewmodel.OffersViewModel

/**
 * Composable content for the fuel preferences page.
 */
object SydarexFuelPreferencesPageSingletons {
    internal val fuelPreferencesPageContent: @Composable (() -> Unit) = @Composable {
        // The unchecked cast throws ClassCastException if the composition local holds a view model
        // of a different type.
        val localOffersViewModel = SydarexOffers.LocalOffersViewModel.current as OffersViewModel
        val uiState = localOffersViewModel.uiState.collectAsState()
        // Loads the fuel preference once; kept across recreation
        rememberSaveable {
            localOffersViewModel.initialiseFuelPreference()
        }
        when {
            // Loading is checked first, so the spinner wins even when the error flag is also set.
            uiState.value.isGetFuelPreferencesLoading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    SydarexProgressIndicator(
                        stringResource(R.string.sydarex_loading),
                        type = SydarexProgressIndicatorType.Native
                    )
                }
            }
            // Reached only when not loading; retry goes through refreshPreferences, which flips
            // the state flags that this when reads.
            uiState.value.isGetFuelPreferenceError -> {
                SydarexErrorState(
                    modifier = Modifier.padding(16.dp),
                    refreshState = SydarexButtonState.ENABLED,
                    onRefresh = localOffersViewModel::refreshPreferences
                )
            }
            else -> {
                val fuelPreferencesContent = uiState.value.fuelPreferencesContent
                // Only Cents selects the cents label; every other value, including Points, falls
                // back to the points-per-litre label.
                val preferencePointsOrCents = when (uiState.value.myFuelPreference) {
                    SydarexMyFuelPreference.Cents -> fuelPreferencesContent.selectionCentsOffLabel
                    else -> fuelPreferencesContent.selectionPointsPerLitreLabel
                }
                // The summary's literal placeholder text "${fuelPreference.current.description}"
                // (the $ is escaped, so Kotlin does not interpolate it) is replaced with the
                // chosen label. For example, with Cents selected, the placeholder becomes
                // selectionCentsOffLabel.
                SydarexFuelPreferencesPage(
                    preferenceTitle = fuelPreferencesContent.title,
                    preferenceSummary = fuelPreferencesContent.summary.replace("\${fuelPreference.current.description}", preferencePointsOrCents),
                    preferenceCopyTitle = fuelPreferencesContent.copyTitle,
                    preferenceCopyParagraphs = fuelPreferencesContent.copyParagraphs,
                    preferenceCopyFooterDisclaimer = fuelPreferencesContent.footerDisclaimer,
                    preferenceFooterNotes = fuelPreferencesContent.footnotes,
                    preferenceToggleDescription = fuelPreferencesContent.toggleLabel,
                    preferenceOptionCentsButtonText = fuelPreferencesContent.toggleCentsLabel,
                    preferenceOptionPointsButtonText = fuelPreferencesContent.togglePointsLabel,
                    fuelPreferenceOption = uiState.value.myFuelPreference,
                    isToggleLoading = uiState.value.isUpdateFuelPreferencesLoading,
                    actionFuelPreferenceChange = localOffersViewModel::onUpdateFuelPreference
                )
            }
        }
        // Keyed on Unit, so it is set up once per entry into composition and its onDispose runs
        // only when this content leaves composition.
        DisposableEffect(Unit) {
            onDispose {
                localOffersViewModel.clearUpdateFuelPreferencesOnDispose()
            }
        }
        // Sits outside the when, so the dialogs are composed in the loading, error and content
        // cases alike; only the showDialog flags decide whether they appear.
        FuelPreferencesUpdatedDialog(
            showDialog = uiState.value.showFuelPreferencesUpdatedDialog,
            selectedPreference = uiState.value.myFuelPreference,
            fuelPreferencesContent = uiState.value.fuelPreferencesContent,
            onDismiss = localOffersViewModel::onDismissFuelPreferencesUpdatedDialog
        )
        FuelPreferencesUpdateErrorDialog(
            showDialog = uiState.value.showFuelPreferencesUpdateErrorDialog,
            onDismiss = localOffersViewModel::onDismissFuelPreferencesUpdateErrorDialog
        )
    }

    /**
     * Wraps the manage screen as a composable value that can be passed around like the content
     * lambda above.
     */
    internal val manageFuelPreferencesPage: @Composable (() -> Unit) = @Composable {
        SydarexManageFuelPreferencesPage()
    }
}
