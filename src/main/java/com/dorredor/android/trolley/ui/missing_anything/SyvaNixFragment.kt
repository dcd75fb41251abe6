package com.dorredor.android.trolley.ui.missing_anything

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixNavigationItem.SyvaNixBundle
import androidx.compose.material3.MaterialTheme
import common.observe
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.di.AppComponent
import app.task.CoreComponentHolder
import app.syvanix.AddSyvaNixProductToTrolley
import app.syvanix.CheckoutSummary
import app.syvanix.CloseActionHandler
import app.syvanix.PelvelorOfferClickReference
import app.syvanix.ProductCardClickReference
import app.syvanix.SkipContinueHandler
import app.syvanix.SuccessScreenShownReference
import app.syvanix.SyvaNixEventHandler
import app.syvanix.SyvaNixPlaceholder
import app.syvanix.SyvaNixProductList
import app.syvanix.SyvaNixProductUiModel
import app.syvanix.SyvaNixSuccess
import app.syvanix.SyvaNixTopBar
import app.syvanix.SyvaNixUiState
import app.analytics.products.TrolleyAnalytics
import app.profile3.BrowseAsGuestUseCaseImpl

/**
 * Fragment host for the Missing Anything screen.
 * Uses Jetpack Compose for the UI and coordinates with the ViewModel for state management.
 */
class SyvaNixFragment : Fragment() {

    /**
     * ViewModel instance for managing UI state and actions.
     * Created in onAttach through a ViewModelProvider.
     */
    lateinit var viewModel: SyvaNixViewModel

    /**
     * Called when the fragment is attached to the activity.
     * Builds the ViewModel from the core component's dependencies and the navigation arguments.
     * @param context The context to which the fragment is being attached
     */
    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        // The "missing_anything" key must match the one SyvaNixNavigationItem puts in its
        // extras. Missing arguments, a missing key or a value of another type all end in the
        // IllegalArgumentException, so the fragment cannot attach without a SyvaNixBundle.
        val args =
            arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed getParcelable overload exists only from API 33 (TIRAMISU).
                    try {
                        arguments.getParcelable("missing_anything", SyvaNixBundle::class.java)
                    } catch (e: NullPointerException) {
                        // Falls back to the untyped lookup if the typed one throws.
                        arguments.getParcelable<Parcelable>("missing_anything") as? SyvaNixBundle
                    }
                } else {
                    // Before API 33 only the untyped, deprecated overload exists, which is why the
                    // method suppresses DEPRECATION. The safe cast turns a value of another type
                    // into null, which then throws below.
                    arguments.getParcelable<Parcelable>("missing_anything") as? SyvaNixBundle
                }
            } ?: throw IllegalArgumentException("Required value was null.")
        // This throws ClassCastException if the holder's component is not an AppComponent.
        val appComponent = CoreComponentHolder.coreComponent as AppComponent

        // ViewModelProvider keyed on this fragment returns the stored ViewModel on a later attach.
        // The factory, with these args, runs only when none is stored yet.
        viewModel = ViewModelProvider(
            this,
            SyvaNixViewModelFactory(
                bottomNavTabSelectedNotifier = appComponent.getMainTabSelectedNotifier(),
                brateNixUseCase = appComponent.getTrolleyDto(),
                browseAsGuestUseCase = BrowseAsGuestUseCaseImpl(appComponent.profileRepository()),
                sessionHandler = appComponent.getSessionHandler(),
                trolleyAnalytics = TrolleyAnalytics(appComponent.trackingAnalytics()),
                trolleyUpdateNotifier = appComponent.getTrolleyUpdateNotifier(),
                productsRepository = appComponent.getProductsRepository(),
                syvaNixAnalytics = appComponent.getSyvaNixAnalytics(),
                localTrolleyCrudUseCase = appComponent.getLocalTrolleyCrudUseCase(),
                syvaNixBundle = args,
            )
        )[SyvaNixViewModel::class.java]

        // viewModel is assigned before super.onAttach, so the later callbacks can read the
        // lateinit field without hitting an uninitialised property.
        super.onAttach(context)
    }

    /**
     * Creates the fragment's view using Compose for UI rendering.
     * @return The root ComposeView containing the fragment's composable UI
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // This ties the composition to the fragment's view lifecycle, so it is disposed when
            // the view is destroyed while the fragment itself may stay on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects only while the view lifecycle is at least
                // STARTED.
                SyvaNixContent(
                    uiState = viewModel.uiState.collectAsStateWithLifecycle().value as SyvaNixUiState,
                    onBackClick = CloseActionHandler(0, this@SyvaNixFragment, this),
                    onItemRemoved = { productAt(it)?.let { product -> ProductCardClickReference(viewModel)(product.id.toString()) } },
                    onItemQuantityChange = { item, index, _ -> viewModel.viewModelScope.launch(block = AddSyvaNixProductToTrolley(item, index, viewModel, null, (viewModel.uiState.value as? SyvaNixSuccess)?.shoppingIsOnline == true, null) as suspend CoroutineScope.() -> Unit) },
                    onClick = SkipContinueHandler(0, this@SyvaNixFragment),
                    onConfirm = SkipContinueHandler(1, this@SyvaNixFragment),
                    onAction = SuccessScreenShownReference(viewModel),
                    onCheckoutClick = { index, _ -> productAt(index)?.pricing?.let { PelvelorOfferClickReference(viewModel)(it.promoId, it.offerDescription) } },
                )
            }
        }
    }

    /**
     * Called when the view has been created. Sets up observers for UI events and trolley updates.
     * @param view The View returned by onCreateView
     * @param savedInstanceState Previous state of the fragment if being re-created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model's own events (Navigate to a product or an offer) open their screen.
        (viewModel.uiEvents as kotlinx.coroutines.flow.Flow<Any>).observe(viewLifecycleOwner, SyvaNixEventHandler(0, this))

        // The add-to-trolley flow's screens (picker, dialogs) come out on the trolley helper's events.
        (viewModel.events as kotlinx.coroutines.flow.Flow<Any>).observe(viewLifecycleOwner, SyvaNixEventHandler(1, this))
    }

    /** The product of the loaded state's row at index, if there is one. */
    private fun productAt(index: Int) =
        ((viewModel.uiState.value as? SyvaNixSuccess)?.syvaNixProductUiModels?.getOrNull(index) as? SyvaNixProductUiModel)?.syvaNixProduct

    /**
     * Renders the main content of the Missing Anything screen for the given state.
     * @param uiState The current state of the screen
     * @param modifier Modifier for customizing the layout
     * @param onAction Callback triggered once the loaded state is first shown
     */
    @Composable
    fun SyvaNixContent(
        uiState: SyvaNixUiState,
        modifier: Modifier = Modifier,
        onBackClick: () -> Unit,
        onItemRemoved: (Int) -> Unit,
        onItemQuantityChange: (SyvaNixProductUiModel, Int, Int) -> Unit,
        onClick: () -> Unit,
        onConfirm: () -> Unit,
        onAction: () -> Unit,
        onCheckoutClick: (Int, Int) -> Unit,
    ) {
        // Initial renders nothing, so the screen stays blank until Loading or Success arrives.
        when (uiState) {
            SyvaNixPlaceholder.loading -> DefaultScaffold()
            SyvaNixPlaceholder.initial -> Unit
            is SyvaNixSuccess -> {
                // Keyed on Unit, this runs once each time the Success branch enters composition.
                // New Success data does not re-run it, but leaving for Loading and coming back
                // logs the screen view again.
                LaunchedEffect(Unit) { onAction() }
                SyvaNixScaffold(
                    items = uiState.syvaNixProductUiModels as List<SyvaNixProductUiModel>,
                    sheetHeight = uiState.trolleyTotal,
                    isExpanded = uiState.trolleyTotalIsUpdating,
                    bottomInset = uiState.savings,
                    isRefreshing = uiState.shoppingIsOnline,
                    modifier = modifier,
                    onBackClick = onBackClick,
                    onItemRemoved = onItemRemoved,
                    onItemQuantityChange = onItemQuantityChange,
                    onClick = onClick,
                    onConfirm = onConfirm,
                    onCheckoutClick = onCheckoutClick,
                )
            }
        }
    }

    /**
     * The product list sits above the checkout summary. The same isExpanded flag enables both the
     * top bar action and the summary's checkout. The summary's button calls onConfirm, while
     * onCheckoutClick goes only to the list.
     */
    @Composable
    fun SyvaNixScaffold(
        items: List<SyvaNixProductUiModel>,
        sheetHeight: Double,
        isExpanded: Boolean,
        bottomInset: Double,
        isRefreshing: Boolean,
        modifier: Modifier = Modifier,
        onBackClick: () -> Unit,
        onItemRemoved: (Int) -> Unit,
        onItemQuantityChange: (SyvaNixProductUiModel, Int, Int) -> Unit,
        onClick: () -> Unit,
        onConfirm: () -> Unit,
        onCheckoutClick: (Int, Int) -> Unit,
    ) {
        // painterResource and ShoppingTheme must be read inside composition, so they are resolved
        // here once and passed down.
        val context = LocalContext.current
        val resources = context.resources
        val secondaryColor = MaterialTheme.colorScheme.secondary
        val textColor = MaterialTheme.colorScheme.onSurface
        val iconColor = painterResource(R.drawable.ic_add)
        val accentColor = painterResource(R.drawable.ic_category_special)

        Scaffold(
            topBar = {
                SyvaNixTopBar(
                    onBackClick = onBackClick,
                    enabled = !isExpanded,
                    onActionClick = onClick,
                )
            },
        ) { paddingValues ->
            Column(modifier = modifier.padding(paddingValues)) {
                SyvaNixProductList(
                    items = items,
                    isRefreshing = isRefreshing,
                    resources = resources,
                    secondaryColor = secondaryColor,
                    textColor = textColor,
                    iconPainter = iconColor,
                    accentPainter = accentColor,
                    onItemRemoved = onItemRemoved,
                    onItemQuantityChange = onItemQuantityChange,
                    onCheckoutClick = onCheckoutClick,
                )
                PaddedSurface(
                    savingsAmount = bottomInset,
                    isCheckoutEnabled = isExpanded,
                    totalAmount = sheetHeight,
                    onCheckoutClick = onConfirm,
                )
            }
        }
    }

    /**
     * This is a full-screen centred progress indicator used while the state is Loading.
     */
    @Composable
    fun DefaultScaffold() {
        Scaffold { paddingValues ->
            Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    }

    /**
     * Composable that draws an elevated surface with rounded top corners
     * holding the checkout summary.
     */
    @Composable
    private fun PaddedSurface(
        savingsAmount: Double,
        isCheckoutEnabled: Boolean,
        totalAmount: Double,
        modifier: Modifier = Modifier,
        onCheckoutClick: () -> Unit,
    ) {
        // Only the top corners are rounded, and the 16dp elevation casts a shadow that separates
        // the summary from the list above it.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            elevation = 16.dp,
        ) {
            CheckoutSummary(
                savingsAmount = savingsAmount,
                isLoading = isCheckoutEnabled,
                totalAmount = totalAmount,
                onCheckoutClick = onCheckoutClick,
            )
        }
    }
}
