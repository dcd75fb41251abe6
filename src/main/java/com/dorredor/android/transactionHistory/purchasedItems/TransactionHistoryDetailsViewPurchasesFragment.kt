/*
 * Shows the purchased items of one transaction in Compose, with a notification banner, a loading
 * message and a snackbar host. Four NavigationForResult fields each pair a navigation item class
 * with a handler built around this fragment. As property initialisers, they exist from
 * construction, before the fragment is attached. onAttach builds a TransactionDetailsViewModel
 * from the navigation bundle. renderScreen collects the view model's actions flow for one-off
 * effects and hands uiState to PurchasesScaffold, which calls renderPurchasesContent with the
 * current ContentState.
 */
package com.dorredor.android.transactionHistory.purchasedItems

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import analytics.AppAnalytics
import blocking.BlockingMessage
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListPropertiesNavigationItemForResult
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsViewPurchasesItem
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenNavigationItem
import com.dorredor.android.core_ui.NavigationForResult
import com.dorredor.android.dortatia.R
import theme.AppTheme
import extensions.isScrollingUp
import extensions.screenInsetsPadding
import androidx.compose.material3.SnackbarHostState as e6_2
import app.task.CoreComponentHolder
import kotlinx.coroutines.flow.Flow
import app.addtolist.AddItemsResultHandler
import app.addtolist.ContentState
import app.addtolist.PurchasesNavigationHandler
import app.addtolist.TransactionDetailsViewModel
import app.addtolist.TransactionDetailsViewModelFactory
import app.ui.compose4.x0_2
import app.ui.effects.ResourceText as TextResource

internal class TransactionHistoryDetailsViewPurchasesFragment : Fragment() {
    /**
     * Three of these handlers are PurchasesNavigationHandler instances that differ only in the
     * integer passed with the fragment. The add-to-list destination uses its own handler type.
     */
    private val pelneFenNavigationItemViewModels = NavigationForResult(
        this,
        PelneFenNavigationItem::class,
        PurchasesNavigationHandler(this, 0)
    )
    private val changeBrateNixViewModels = NavigationForResult(
        this,
        ChangeBrateNixNavigationItem::class,
        PurchasesNavigationHandler(this, 1)
    )
    private val addItemsToListViewModels = NavigationForResult(
        this,
        AddItemsToListNavigationItem::class,
        AddItemsResultHandler(this)
    )
    private val shoppingListPropertiesViewModels = NavigationForResult(
        this,
        ShoppingListPropertiesNavigationItemForResult::class,
        PurchasesNavigationHandler(this, 2)
    )

    /**
     * Assigned in onAttach and read by the content in onCreateView. Reading it any earlier throws
     * because it is lateinit.
     */
    lateinit var viewModel: TransactionDetailsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A missing argument bundle or a missing key makes this throw, because the null result
        // cannot be cast to the non-null bundle type.
        val args = requireArguments()
            .get("transactionDetailsViewPurchasesBundle")
                as TransactionHistoryDetailsViewPurchasesItem.TransactionHistoryDetailsViewPurchasesBundle

        val coreComponent = CoreComponentHolder.coreComponent

        // trackingFactory.get() is called whenever the factory is constructed, but the factory
        // creates a view model only when none is held for this fragment yet.
        viewModel = ViewModelProvider(
            this,
            TransactionDetailsViewModelFactory(
                args,
                coreComponent.trackingFactory.get(),
                coreComponent.getTransactionHistoryRepository(),
                AppAnalytics(coreComponent.getTrackingClient()),
                coreComponent.getLocaleStore()
            )
        ).get(TransactionDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Collecting uiState into Compose State makes the screen recompose on each new
                // ContentState. The nav controller is looked up from the fragment when this
                // content composes.
                renderScreen(
                    uiState = viewModel.uiState.collectAsState(),
                    actions = viewModel.actions,
                    navController = findNavController(),
                    onBackButtonClicked = { viewModel.onBackButtonClicked() },
                    displayDialog = { contentState -> viewModel.displayDialog(contentState) },
                    onDetailsDisplayed = { contentState -> viewModel.onDetailsDisplayed(contentState) },
                    onRetryClicked = { contentState -> viewModel.onRetryClicked(contentState) },
                    onFullErrorDisplayed = { contentState -> viewModel.onFullErrorDisplayed(contentState) },
                    onContactUsClicked = { contentState -> viewModel.onContactUsClicked(contentState) },
                    onNotificationErrorClose = { viewModel.onNotificationErrorClose() }
                )
            }
        }
    }

    /**
     * Puts the list and the banner in a Box so the banner is drawn over the top of the list. The
     * list's top content padding reserves the banner's measured height, so the first items start
     * below it.
     */
    @Composable
    fun renderPurchasesContent(
        modifier: Modifier = Modifier,
        state: ContentState,
        largeTopPadding: Boolean,
        onNotificationErrorClose: () -> Unit
    ) {
        // Measured height of the notification banner, used to push the list content below it
        val notificationHeight = remember { mutableFloatStateOf(0f) }
        val lazyListState = rememberLazyListState()
        // derivedStateOf makes readers of isAtTop recompose only when the answer flips between
        // true and false, not on every scroll change.
        val isAtTop = remember { derivedStateOf { lazyListState.firstVisibleItemIndex == 0 } }

        Box {
            // Worked example: with largeTopPadding true and a banner measured at 120 px on a
            // density of 2.0, the top padding is 60.dp + 24.dp = 84.dp. Before any banner is
            // measured, the height is 0 and the padding is just 24.dp.
            val topPadding = if (largeTopPadding) 24.dp else 16.dp
            LazyColumn(
                modifier = modifier.fillMaxSize().screenInsetsPadding(),
                state = lazyListState,
                contentPadding = PaddingValues(
                    top = with(LocalDensity.current) { notificationHeight.value.toDp() } + topPadding,
                    bottom = 16.dp
                )
            ) {
                // The list items get the same largeTopPadding flag as the outer padding.
                purchasedItems(state, largeTopPadding)
            }

            // The banner is shown only when ContentState holds a notification error and the list
            // is either at its first item or scrolling up, as isScrollingUp reports. Scrolling
            // down past the first item hides it.
            val showNotification = state.notificationError != null &&
                (lazyListState.isScrollingUp() || isAtTop.value)
            AnimatedVisibility(
                visible = showNotification,
                enter = x0_2.c(),
                exit = x0_2.j()
            ) {
                PurchasesNotificationError(
                    error = state.notificationError,
                    onClose = onNotificationErrorClose,
                    modifier = Modifier.onGloballyPositioned {
                        // Each layout pass stores the banner's height in pixels. Because the
                        // list's top padding reads this value, the list shifts whenever the
                        // banner's size changes.
                        notificationHeight.value = it.size.height.toFloat()
                    }
                )
            }
        }
        // This is placed outside the Box, so the loading message is composed whenever isLoading is
        // true, whatever the scroll position or banner state.
        if (state.isLoading) {
            BlockingMessage(TextResource(R.string.blocking_message_loading))
        }
    }

    /**
     * Splits the work between state and one-off actions. Actions go to handlePurchasesAction
     * together with the snackbar host, the coroutine scope, the nav controller and the context.
     * The state and the remaining callbacks go to PurchasesScaffold.
     */
    @Composable
    fun renderScreen(
        uiState: State<ContentState>,
        actions: Flow<Any>,
        navController: NavController,
        onBackButtonClicked: () -> Unit,
        displayDialog: (Any) -> Unit,
        onDetailsDisplayed: (Any) -> Unit,
        onRetryClicked: (Any) -> Unit,
        onFullErrorDisplayed: (Any) -> Unit,
        onContactUsClicked: (Any) -> Unit,
        onNotificationErrorClose: () -> Unit
    ) {
        // The SnackbarHostState is remembered so it survives recomposition. The same instance is
        // used by the action handler and by the scaffold that shows snackbars.
        val snackbarHostState = remember { e6_2() }
        val context = LocalContext.current
        // This scope belongs to the composition, so any work that handlePurchasesAction launches
        // in it is cancelled when the content leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // Keyed on Unit, collection starts once and lasts until the content leaves composition.
        // collect runs the block for one action at a time, in the order the actions are emitted.
        LaunchedEffect(Unit) {
            actions.collect { action ->
                handlePurchasesAction(
                    action,
                    coroutineScope,
                    navController,
                    this@TransactionHistoryDetailsViewPurchasesFragment,
                    snackbarHostState,
                    context
                )
            }
        }

        // Inside the theme, the scaffold decides largeTopPadding and passes it to the content
        // lambda together with the current ContentState.
        AppTheme {
            PurchasesScaffold(
                uiState = uiState,
                navController = navController,
                snackbarHostState = snackbarHostState,
                onBackButtonClicked = onBackButtonClicked,
                displayDialog = displayDialog,
                onDetailsDisplayed = onDetailsDisplayed,
                onRetryClicked = onRetryClicked,
                onFullErrorDisplayed = onFullErrorDisplayed,
                onContactUsClicked = onContactUsClicked
            ) { state, largeTopPadding ->
                renderPurchasesContent(
                    state = state,
                    largeTopPadding = largeTopPadding,
                    onNotificationErrorClose = onNotificationErrorClose
                )
            }
        }
    }
}
