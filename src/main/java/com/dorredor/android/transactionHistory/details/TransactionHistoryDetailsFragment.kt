/*
 * Hosts the transaction details screen in Compose. Four NavigationForResult fields are built
 * during construction, each pairing a navigation item class with a result handler that receives
 * this fragment. Three of them use TransactionDetailsEventHandler with indices 0 to 2, and one
 * uses AddItemsResultHandler. onAttach resolves a TransactionHistoryDetailsBundle from the
 * arguments and creates TransactionDetailsViewModel from core component services. onCreateView
 * then renders TransactionHistoryDetailsScreen with that view model and the fragment itself, so
 * onAttach must precede it.
 */
package com.dorredor.android.transactionHistory.details

import analytics.TransactionHistoryAnalytics
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListPropertiesNavigationItemForResult
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenNavigationItem
import com.dorredor.android.core_ui.NavigationForResult
import com.dorredor.android.dortatia.R
import app.task.CoreComponentHolder
import theme.AppTheme as ShopmateTheme
import app.transactionhistory.details.AddItemsResultHandler
import app.transactionhistory.details.TransactionDetailsEventHandler
import app.transactionhistory.details.TransactionDetailsViewModel
import app.transactionhistory.details.TransactionDetailsViewModelFactory

class TransactionHistoryDetailsFragment : Fragment() {

    /**
     * Created as property initializers, so each navigator exists from construction, before
     * onAttach runs.
     */
    val pelneFenNavigator =
        NavigationForResult(this, PelneFenNavigationItem::class, TransactionDetailsEventHandler(this, 0))
    val shoppingMethodsNavigator = NavigationForResult(
        this, ChangeBrateNixNavigationItem::class, TransactionDetailsEventHandler(this, 1)
    )
    val addItemsToListNavigator = NavigationForResult(
        this, AddItemsToListNavigationItem::class, AddItemsResultHandler(this)
    )
    val shoppingListPropertiesNavigator = NavigationForResult(
        this, ShoppingListPropertiesNavigationItemForResult::class, TransactionDetailsEventHandler(this, 2)
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The argument key is the text of the R.string.id resource, and the result is null when
        // there are no arguments or the key is absent.
        val transactionId: String? =
            arguments?.getString(getString(R.string.id), null)
        // The typed bundle takes precedence, and as? yields null if it is missing or of another
        // type. Otherwise an id such as "abc" becomes TransactionHistoryDetailsBundle("abc"). With
        // neither present, attaching throws IllegalArgumentException.
        val bundle =
            (arguments?.get("transactionDetailsBundle") as? TransactionHistoryDetailsBundle)
                ?: transactionId?.let { TransactionHistoryDetailsBundle(it) }
                ?: throw IllegalArgumentException("Either bundle or deeplink parameter will be present")

        // Scoped to this fragment, so the factory and the bundle passed to it are only used when
        // no TransactionDetailsViewModel exists yet in the fragment's store.
        viewModel = androidx.lifecycle.ViewModelProvider(this, TransactionDetailsViewModelFactory(
            bundle,
            CoreComponentHolder.coreComponent.provideTransactionDataSource(),
            CoreComponentHolder.coreComponent.providePaymentService(),
            CoreComponentHolder.coreComponent.provideLocaleStore(),
            TransactionHistoryAnalytics(CoreComponentHolder.coreComponent.provideAppAnalytics()),
            CoreComponentHolder.coreComponent.provideLocationClient(),
            CoreComponentHolder.coreComponent.provideInboxService()
        )).get(TransactionDetailsViewModel::class.java)
    }

    /**
     * Set in onAttach. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TransactionDetailsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(n2_2.a)
            setContent {
                ShopmateTheme {
                    // The screen receives both the view model and the fragment instance, and is
                    // wrapped in the app theme.
                    TransactionHistoryDetailsScreen(
                        viewModel = viewModel,
                        fragment = this@TransactionHistoryDetailsFragment
                    )
                }
            }
        }
    }
}
