/*
 * Shows payment metadata for a transaction in Compose. onAttach requires arguments holding a
 * TransactionHistoryDetailsMetaDataBundle and builds PaymentMethodViewModel from a factory that
 * takes only that bundle. onCreateView renders PaymentMetaScreen through renderContent. It passes
 * the view model's uiState, the fragment's NavController and a back callback that pops the back
 * stack.
 */
package com.dorredor.android.transactionHistory.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsMetaDataNavigationItem.TransactionHistoryDetailsMetaDataBundle
import app.task.CoreComponentHolder
import theme.AppTheme as ShopmateTheme
import app.transactionhistory.details.PaymentMethodViewModel
import app.transactionhistory.details.PaymentMethodViewModelFactory

class TransactionHistoryDetailsPaymentMetaFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Missing arguments throw IllegalArgumentException, and a missing or differently typed
        // value under the key makes the non-null cast throw.
        val bundle = (arguments
            ?: throw IllegalArgumentException("Arguments will always be present"))
            .get("TransactionHistoryDetailsMetaDataBundle") as TransactionHistoryDetailsMetaDataBundle

        // Fails fast when the core component has not been initialised yet
        CoreComponentHolder.coreComponent

        val factory = PaymentMethodViewModelFactory(bundle)
        // The factory is consulted only when this fragment's store has no PaymentMethodViewModel
        // yet.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(PaymentMethodViewModel::class.java)
    }

    lateinit var viewModel: PaymentMethodViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(n2_2.a)
            setContent {
                // Looked up during composition, after the view is attached, and captured so the
                // back callback pops this same controller, ignoring the Boolean result.
                val navController = findNavController()
                renderContent(viewModel.uiState, navController) { navController.popBackStack() }
            }
        }
    }

    /**
     * Because uiState is a Compose State, reading it inside PaymentMetaScreen recomposes the
     * screen when the view model updates it.
     */
    @Composable
    fun renderContent(
        uiState: State<PaymentMethodViewState>,
        navController: NavController,
        onBackPressed: () -> Unit
    ) {
        ShopmateTheme {
            PaymentMetaScreen(uiState, navController, onBackPressed)
        }
    }
}
