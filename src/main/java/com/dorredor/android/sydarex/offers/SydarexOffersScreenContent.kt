/*
 * Written as an extension on the offers fragment, so the composable can use the fragment's
 * viewModel, resources and getString directly. The top bar is always drawn, and the body switches
 * on the UiState passed in.
 */
package com.dorredor.android.sydarex.offers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.UiFailure
import app.navigation4.LinkClickHandler
import app.navigation4.OffersScaffold
import app.navigation4.openBarcode
import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import au.com.sydarex.customerdetails.ui.SydarexCustomerStatsPageItem
import au.com.sydarex.offers.ui.SydarexOffersPage
import au.com.sydarex.offers.ui.state.SydarexOffersScreenState
import com.dorredor.android.dortatia.R
import errorscreen.ErrorScreen
import errorstyle.ErrorScreenStyle
import kotlinx.coroutines.launch
import uistate.UiState

/**
 * The offers screen: the offers top bar over the loading spinner, the offers page with the member's
 * stats row, or the error screen.
 */
@Composable
internal fun SydarexOffersFragment.renderScreenContent(
    state: SydarexOffersScreenState,
    back: () -> Unit,
    uiState: UiState
) {
    // The Scaffold's padding is applied to the body so content sits below the top bar.
    Scaffold(topBar = { OffersScaffold(state, back) }) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Any UiState other than loading, a loaded result or a failure leaves the body empty.
            when (uiState) {
                is LoadingState -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                is LoadedResult<*> -> (uiState.value as CustomerDetails?)?.let { details ->
                    SydarexOffersPage(state, LinkClickHandler(viewModel)) {
                        // The is640x480 flag is read from the fragment's resources at tap time.
                        // openBarcode then runs on the view model's scope with that flag.
                        SydarexCustomerStatsPageItem(details, actionMyCard = {
                            // Small screens open the card as a dialog.
                            val isDialog = resources.getBoolean(R.bool.is640x480)
                            viewModel.viewModelScope.launch { viewModel.openBarcode(isDialog) }
                        })
                    }
                }
                is UiFailure -> ErrorScreen(
                    exception = uiState.exception,
                    style = ErrorScreenStyle.Default,
                    onOkClicked = back,
                    onContactUsClicked = { a_2.o2(this@renderScreenContent, getString(R.string.deeplink_feedback_contactus)) }
                )
                else -> {}
            }
        }
    }
}
