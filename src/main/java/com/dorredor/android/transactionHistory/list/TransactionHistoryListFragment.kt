/*
 * Shows the transaction history list as Compose content inside a fragment. onAttach gets a
 * TransactionsViewModel built from services on the shared core component. onCreateView hosts a
 * ComposeView whose content reads the view model's uiState and passes user callbacks back to it.
 * The content reads viewModel when it composes, so onAttach must have assigned it before
 * onCreateView runs.
 */
package com.dorredor.android.transactionHistory.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import analytics.AppAnalytics
import app.task.CoreComponentHolder
import app.transactionhistory.RetryClickHandler
import app.transactionhistory.TransactionCallbackAdapter
import app.transactionhistory.TransactionCallbackDispatcher
import app.transactionhistory.TransactionHistoryScreen
import app.transactionhistory.TransactionListStateCoroutine
import app.transactionhistory.TransactionsViewModel
import app.transactionhistory.TransactionsViewModelFactory
import kotlinx.coroutines.CoroutineScope

internal class TransactionHistoryListFragment : Fragment() {

    /**
     * Assigned in onAttach. Because it is lateinit, reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TransactionsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The framework creates fragments through the no-argument constructor, so dependencies are
        // pulled from the static holder here instead of being passed in.
        val coreComponent = CoreComponentHolder.coreComponent

        // The provider is keyed to this fragment, so the factory runs only when no view model is
        // held for it yet. After a configuration change the existing instance is returned.
        viewModel = ViewModelProvider(
            this,
            TransactionsViewModelFactory(
                coreComponent.dispatcherProvider(),
                coreComponent.featureFlagProvider(),
                coreComponent.provideTransactionDataSource(),
                coreComponent.getConsentStore(),
                coreComponent.providePaymentService(),
                AppAnalytics(coreComponent.trackingAnalytics())
            )
        )[TransactionsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose view replaces an inflated layout, so the inflater, container and saved state
        // are not used.
        return ComposeView(requireContext()).apply {
            // The composition stays alive until the fragment's view lifecycle is destroyed, so it
            // is released together with the view rather than on a plain detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Back pops this screen when another destination is under it, else it leaves the
                // activity's back handling to close the screen.
                val navController = Navigation.findNavController(this)
                // hasMultipleEntries is read from the back stack when this content composes. Most
                // callbacks build a handler around the view model and invoke it at once, so the
                // handler lives only for that call.
                TransactionHistoryScreen(
                    transactions = viewModel.uiState,
                    hasMultipleEntries = navController.previousBackStackEntry != null,
                    onNavigateUp = { navController.popBackStack() },
                    onTransactionClicked = { transactionId -> TransactionCallbackAdapter(0, viewModel).invoke(transactionId) },
                    onTransactionsDisplayed = { TransactionCallbackDispatcher(0, viewModel).invoke() },
                    onRetryClicked = { retry, error -> RetryClickHandler(viewModel).invoke(retry, error) },
                    onFullErrorDisplayed = { error -> TransactionCallbackAdapter(1, viewModel).invoke(error) },
                    onClose = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onSydarexLogin = { TransactionCallbackDispatcher(1, viewModel).invoke() }
                )
                // Keyed on Unit, this effect starts once when the content enters composition and
                // is cancelled when the composition is disposed with the view lifecycle. It is
                // given this fragment and the nav controller.
                LaunchedEffect(Unit, TransactionListStateCoroutine(this@TransactionHistoryListFragment, navController, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
