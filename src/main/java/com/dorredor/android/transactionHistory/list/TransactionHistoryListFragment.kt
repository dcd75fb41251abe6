package com.dorredor.android.transactionHistory.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.AppAnalytics
import historycomponent.TransactionHistoryListComponent
import app.task.CoreComponentHolder
import transactionlist.TransactionHistoryListViewModel
import transactionlist.TransactionHistoryListViewModelFactory

/**
 * Hosts the transaction history list as Compose content. The view model is assigned in onAttach,
 * so it is already set when onCreateView and the composition read it.
 */
internal class TransactionHistoryListFragment : Fragment() {

    lateinit var viewModel: TransactionHistoryListViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val coreComponent = CoreComponentHolder.coreComponent
        val component = TransactionHistoryListComponent(coreComponent, this)

        val trackingFactory = component.coreComponent.trackingFactory.get()
        val localeStore = component.coreComponent.getLocaleStore()
        val appAnalytics = AppAnalytics(component.coreComponent.getTrackingClient())
        val sessionInterceptor = component.coreComponent.getSessionInterceptor()
        val roomRepository = component.coreComponent.createRoomRepository()
        val clockSource = component.coreComponent.getClockSource()

        // The provider is keyed to this fragment, so the factory runs only when no view model is
        // held for it yet. After a configuration change the existing instance is returned, and the
        // dependencies gathered above go unused.
        viewModel = ViewModelProvider(
            component.fragment,
            TransactionHistoryListViewModelFactory(
                clockSource,
                localeStore,
                trackingFactory,
                sessionInterceptor,
                roomRepository,
                appAnalytics
            )
        )[TransactionHistoryListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with the
            // view rather than when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // Each new uiState emission triggers recomposition of the branch below.
                val uiState by viewModel.uiState.collectAsState()
                val isLoading = uiState.isLoading
                val fullError = uiState.fullError

                // The order of the branches sets priority. Loading wins over a full error, and a
                // full error wins over content, so a state with both isLoading and fullError shows
                // only the indicator.
                when {
                    isLoading -> ProngLoadingIndicator(modifier = Modifier.fillMaxSize())
                    fullError != null -> ContentError(
                        modifier = Modifier.fillMaxSize(),
                        onRetryClicked = { viewModel.onRetryPressed() },
                        errorMessage = fullError.detailMessage,
                        navigationHandler = TransactionHistoryListNavigation(
                            viewModel.actions,
                            viewModel::onFullErrorDisplayed,
                            viewModel::onContactUsClicked,
                            fullError
                        )
                    )
                    else -> TransactionHistoryListContentContainer(
                        navigationHandler = TransactionHistoryListNavigation(
                            viewModel.actions
                        ),
                        uiState = uiState,
                        uiEvent = viewModel.uiEvent,
                        onPastTransactionClicked = { transactionId, orderDate ->
                            viewModel.onPastTransactionClicked(transactionId, orderDate)
                        },
                        onBackButtonClicked = { viewModel.onBackButtonClicked() },
                        onNotificationErrorClose = { viewModel.onNotificationErrorClose() },
                        onNotificationErrorReturn = { viewModel.onNotificationErrorReturn() }
                    )
                }
            }
        }
    }
}
