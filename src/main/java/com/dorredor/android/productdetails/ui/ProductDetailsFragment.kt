/*
 * Shows one product. onAttach picks the "product" bundle argument, or else builds a ProductId
 * bundle from "product_id", and uses it to create the view model. onCreateView looks up every
 * required view by hand and builds the binding. It throws if any view is missing. onViewCreated
 * wires listeners, Compose content and flow collectors to that binding, then starts the first
 * load. The binding is nullable state shared by all of these steps. It exists only between
 * onCreateView and onDestroyView. The view model must be set in onAttach before any of this runs.
 */
package com.dorredor.android.productdetails.ui

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.room.migration.bundle.a_2
import app.analytics.products.AnalyticsPage
import coil.compose.AsyncImage
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem.ProductDetailsBundle
import com.dorredor.android.core_product.ui.price.ProductDetailsPriceTextView
import com.dorredor.android.core_product.ui.price.ProductSavePriceView
import com.dorredor.android.core_ui.NavigationForResult as NavigationResultHandler
import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.core_ui.custom_views.expandablelist.NoScrollExpandableListView
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar
import com.dorredor.android.core_ui.xml_adapters.setUpBottomNavBar
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorNavigationItem
import com.dorredor.android.dortatia.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.binding.views2.CountryOfOriginBinding
import app.binding.views2.LabelPairBinding
import app.binding.views2.ProductDetailsBinding
import app.binding.views2.ProductTextBinding
import app.binding.views2.PromotionalLimitBinding
import app.binding.views2.ProductDetailsFragmentBinding
import app.loading.LoadState as FabState
import core.coreComponent
import kotlinx.coroutines.launch
import app.favourites.AddToListDialogController as MessageHandler
import productdetails2.ProductDetailsFragmentHolder as ProductDetailsInteractionListener
import productdetails2.ProductDetailViewModel as ProductDetailsViewModel
import productdetails2.ProductDetailsViewModelFactory
import app.catalogue.ProductSectionAdapter as ProductDetailsSectionAdapter
import app.view.ExpandableProductAdapter as ExpandableSectionAdapter
import app.favourites.observeAddToListFeedback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.NavigationUI
import app.shop.ShopSimilarHandler
import app.shoppinglist4.ShoppingListManager
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import productdetails2.ContentState
import productdetails2.ProductDetailsUpdater
import productdetails2.ProductEventCollector
import productdetails2.ProductShopSimilarCollector
import productdetails2.ProductDetailsAction
import theme.AppTheme
import theme.appColors
import uikit.cardStyle
import extensions.launchCollectLatestOnLifecycle as collectLatestIn
import extensions.launchCollectOnLifecycle as observeIn
import app.ui.helpers.setVisible

/**
 * Displays details for a specific product.
 */
class ProductDetailsFragment : Fragment() {
    /**
     * This is null when the argument is absent. onAttach turns that into an empty id.
     */
    private val productId by lazy { arguments?.getString("product_id") }
    /**
     * Takes precedence over productId when onAttach builds the bundle. onViewCreated also reads it
     * for showBadges. For any value that is not a ProductId, including null, both buttons stay
     * visible.
     */
    val productBundle by lazy { arguments?.getParcelable<ProductDetailsBundle>("product") }
    val lazyArgs: Lazy<Any> = lazy(ProductDetailsAction(0, this))
    /**
     * Assigned in onAttach. Any earlier read, including one from the zoom result lambda, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductDetailsViewModel
    /**
     * Created once per fragment instance, so the same adapter is set on the list again each time
     * the view is recreated.
     */
    private val adapter = ProductDetailsSectionAdapter()
    /**
     * Non-null only while the view exists. The collectors use safe calls on it so that an update
     * arriving after onDestroyView is dropped.
     */
    var binding: ProductDetailsFragmentBinding? = null
    /**
     * Throws NullPointerException when read outside the view's lifetime.
     */
    private val toolbar: Toolbar get() = binding!!.toolbar

    // The view helpers of this screen read the views through this; valid while the view exists.
    val viewBinding: ProductDetailsFragmentBinding get() = binding!!
    /**
     * Created when the fragment is constructed. It receives the result of the navigation started
     * by the zoomNavigation collector and hands it to viewModel.onZoomResult.
     */
    private val zoomResultHandler = NavigationResultHandler(this, IxbeTorNavigationItem::class) { result ->
        viewModel.onZoomResult(result)
    }
    /**
     * Given to the nutritional info view in onViewCreated.
     */
    private val nutritionalInfoListener = ProductDetailsInteractionListener(this)
    /**
     * A separate instance of the same type, given only to the expandable list adapter.
     */
    private val expandableListListener = ProductDetailsInteractionListener(this)

    /**
     * ViewModelProvider returns the instance already stored for this fragment when there is one.
     * The factory, and the bundle inside it, therefore only matter the first time the view model
     * is created for this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passed to the factory here. The same flag is pushed again into stateFlagFlow from
        // onResume and loadProduct.
        val isTablet = resources.getBoolean(R.bool.is_tablet)
        // With no "product" argument and a product_id of "123", this gives ProductId(productId =
        // "123"). With neither argument, it gives ProductId("").
        val bundle = productBundle ?: ProductDetailsBundle.ProductId(productId = productId.orEmpty())

        // Builds the view model's dependencies from the core component
        val component = coreComponent
        // A single analytics instance is shared by the four trackers built in the factory call
        // below.
        val analytics = component.trackingAnalytics()
        // The arguments are positional and must match the factory's constructor order.
        // brateNixUseCase() is called twice, once for ShopSimilarHandler and once directly.
        val factory = ProductDetailsViewModelFactory(
            component.dispatcherProvider(),
            component.featureFlagProvider(),
            bundle,
            ShopSimilarHandler(component.preferences(), component.brateNixUseCase()),
            component.appMessagesRepository(),
            component.profileCompletionCheck(),
            component.tabTitleProvider(),
            component.sessionIdHolder(),
            component.getTrolleyUpdateNotifier(),
            component.storeRepository(),
            component.shoppingListManager() as ShoppingListManager,
            component.notificationPromptPolicy(),
            component.productLoader(),
            component.brateNixUseCase(),
            component.getLocalTrolleyCrudUseCase(),
            ShoppingListAnalytics(analytics),
            ProductSearchAnalytics(analytics, component.coroutineScopes()),
            ShopSimilarTracker(analytics),
            TrolleyAnalytics(analytics),
            isTablet,
        )
        // The second argument to ViewModelProvider must be the factory built above so that the
        // view model gets these dependencies.
        viewModel = ViewModelProvider(this, factory)[ProductDetailsViewModel::class.java]
    }

    /**
     * Ignores inflater, container and savedInstanceState. It inflates from the fragment's context
     * with no parent and returns the root only after every required view has been found.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.product_details_fragment, null, false)

        // Binds the inflated layout, failing with the id of the first missing view
        var missingId = R.id.add_to_favourites_fab
        // Before each lookup, missingId is set to the id being looked up. `?: return@run` leaves
        // the block at the first null, so afterwards missingId names the view that was not found.
        // When every lookup succeeds, `return root` exits onCreateView from inside the block, so
        // the code after it runs only on failure.
        run {
            val addToFavouritesFab = ViewBindings.findChildViewById<FloatingActionButton>(
                view, R.id.add_to_favourites_fab,
            ) ?: return@run
            missingId = R.id.add_to_list_fab
            val addToListFab = ViewBindings.findChildViewById<FloatingActionButton>(
                view, R.id.add_to_list_fab,
            ) ?: return@run
            missingId = R.id.add_to_trolley_fab
            val addToTrolleyFab = ViewBindings.findChildViewById<ExtendedFloatingActionButton>(
                view, R.id.add_to_trolley_fab,
            ) ?: return@run
            missingId = R.id.bottomNavBar
            val bottomNavBar = ViewBindings.findChildViewById<XmlBottomNavBar>(
                view, R.id.bottomNavBar,
            ) ?: return@run
            missingId = R.id.no_search_results_image
            // The result is not kept, but the lookup still makes this view required. Without it
            // the binding fails.
            ViewBindings.findChildViewById<ImageView>(view, R.id.no_search_results_image) ?: return@run
            missingId = R.id.no_search_results_message_text
            ViewBindings.findChildViewById<TextView>(view, R.id.no_search_results_message_text) ?: return@run
            missingId = R.id.no_search_results_title_text
            ViewBindings.findChildViewById<TextView>(view, R.id.no_search_results_title_text) ?: return@run
            missingId = R.id.product_details_additional_content_view
            val additionalContentView = ViewBindings.findChildViewById<LinearLayout>(
                view, R.id.product_details_additional_content_view,
            ) ?: return@run
            missingId = R.id.product_details_content_layout
            val contentLayout = ViewBindings.findChildViewById<NestedScrollView>(
                view, R.id.product_details_content_layout,
            ) ?: return@run
            missingId = R.id.product_details_country_of_origin_container
            val countryOfOriginContainer = ViewBindings.findChildViewById<View>(
                view, R.id.product_details_country_of_origin_container,
            ) ?: return@run
            // Only the container is checked here. The nested binding wraps whatever this container
            // holds.
            val countryOfOrigin = CountryOfOriginBinding(countryOfOriginContainer)
            missingId = R.id.product_details_disclaimer_product_code_layout
            val disclaimerProductCodeContainer = ViewBindings.findChildViewById<View>(
                view, R.id.product_details_disclaimer_product_code_layout,
            ) ?: return@run
            val disclaimerProductCode =
                LabelPairBinding(disclaimerProductCodeContainer)
            missingId = R.id.product_details_error_layout
            val errorLayout = ViewBindings.findChildViewById<ErrorView>(
                view, R.id.product_details_error_layout,
            ) ?: return@run
            missingId = R.id.product_details_liquor_licensing_banner
            val liquorLicensingBanner = ViewBindings.findChildViewById<ComposeView>(
                view, R.id.product_details_liquor_licensing_banner,
            ) ?: return@run
            missingId = R.id.product_details_list
            val productDetailsList = ViewBindings.findChildViewById<NoScrollExpandableListView>(
                view, R.id.product_details_list,
            ) ?: return@run
            missingId = R.id.product_details_lists_button_layout
            val listsButtonLayout = ViewBindings.findChildViewById<FlexboxLayout>(
                view, R.id.product_details_lists_button_layout,
            ) ?: return@run
            missingId = R.id.product_details_name_unit_size_layout
            val nameUnitSizeContainer = ViewBindings.findChildViewById<View>(
                view, R.id.product_details_name_unit_size_layout,
            ) ?: return@run
            val nameUnitSize = ProductDetailsBinding(nameUnitSizeContainer)
            missingId = R.id.product_details_no_results_layout
            val noResultsLayout = ViewBindings.findChildViewById<LinearLayout>(
                view, R.id.product_details_no_results_layout,
            ) ?: return@run
            missingId = R.id.product_details_nutritional_info_view
            val nutritionalInfoView = ViewBindings.findChildViewById<ProductNutritionalInfoView>(
                view, R.id.product_details_nutritional_info_view,
            ) ?: return@run
            missingId = R.id.product_details_price
            val price = ViewBindings.findChildViewById<ProductDetailsPriceTextView>(
                view, R.id.product_details_price,
            ) ?: return@run
            missingId = R.id.product_details_primary_content_view
            val primaryContentView = ViewBindings.findChildViewById<LinearLayout>(
                view, R.id.product_details_primary_content_view,
            ) ?: return@run
            missingId = R.id.product_details_progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(
                view, R.id.product_details_progress,
            ) ?: return@run
            missingId = R.id.product_details_purchase_limit_container
            val purchaseLimitContainer = ViewBindings.findChildViewById<View>(
                view, R.id.product_details_purchase_limit_container,
            ) ?: return@run
            val purchaseLimit = PromotionalLimitBinding(purchaseLimitContainer)
            missingId = R.id.product_details_save_price
            val savePrice = ViewBindings.findChildViewById<ProductSavePriceView>(
                view, R.id.product_details_save_price,
            ) ?: return@run
            missingId = R.id.product_details_secondary_content_container
            val secondaryContentContainer = ViewBindings.findChildViewById<View>(
                view, R.id.product_details_secondary_content_container,
            ) ?: return@run
            val secondaryContent =
                ProductTextBinding(secondaryContentContainer)
            missingId = R.id.product_details_tobacco_quitline_banner
            val tobaccoQuitlineBanner = ViewBindings.findChildViewById<ComposeView>(
                view, R.id.product_details_tobacco_quitline_banner,
            ) ?: return@run
            missingId = R.id.product_details_toolbar
            val productDetailsToolbar = ViewBindings.findChildViewById<MaterialToolbar>(
                view, R.id.product_details_toolbar,
            ) ?: return@run
            missingId = R.id.product_disclaimers
            val productDisclaimers = ViewBindings.findChildViewById<ComposeView>(
                view, R.id.product_disclaimers,
            ) ?: return@run
            missingId = R.id.product_image_compose_view
            val productImageComposeView = ViewBindings.findChildViewById<ComposeView>(
                view, R.id.product_image_compose_view,
            ) ?: return@run
            missingId = R.id.product_long_description_text
            val longDescriptionText = ViewBindings.findChildViewById<TextView>(
                view, R.id.product_long_description_text,
            ) ?: return@run
            missingId = R.id.product_unavailable
            val productUnavailable = ViewBindings.findChildViewById<TextView>(
                view, R.id.product_unavailable,
            ) ?: return@run
            missingId = R.id.shop_similar_fab
            val shopSimilarFab = ViewBindings.findChildViewById<ComposeView>(
                view, R.id.shop_similar_fab,
            ) ?: return@run

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            val root = view as LinearLayout
            // Arguments are positional. Their order must match the binding constructor, or views
            // end up in the wrong properties even when the types happen to match.
            binding = ProductDetailsFragmentBinding(
                root,
                addToFavouritesFab,
                addToListFab,
                addToTrolleyFab,
                bottomNavBar,
                additionalContentView,
                contentLayout,
                countryOfOrigin,
                disclaimerProductCode,
                errorLayout,
                liquorLicensingBanner,
                productDetailsList,
                listsButtonLayout,
                nameUnitSize,
                noResultsLayout,
                nutritionalInfoView,
                price,
                primaryContentView,
                progress,
                purchaseLimit,
                savePrice,
                secondaryContent,
                tobaccoQuitlineBanner,
                productDetailsToolbar,
                productDisclaimers,
                productImageComposeView,
                longDescriptionText,
                productUnavailable,
                shopSimilarFab,
            )
            return root
        }
        // Resources.getResourceName returns the form package:type/entry, so the message names the
        // missing view's id entry, for example one ending in id/bottomNavBar.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clearing before super means no view reference is kept after the view is destroyed. The
     * collectors' safe calls then find null.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Reads the tablet flag again on every resume and writes it into the view model, so the view
     * model gets the value the resources give at that moment.
     */
    override fun onResume() {
        super.onResume()

        viewModel.apply {
            stateFlagFlow.value = resources.getBoolean(R.bool.is_tablet)
        }
    }

    /**
     * Runs after onCreateView has set the binding, so the `!!` reads here succeed. Listeners and
     * compositions are set up first, then the collectors, and loadProduct runs last.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Throws ClassCastException if the bound toolbar is not a MaterialToolbar. Title and up
        // navigation then follow the nav controller's destinations.
        NavigationUI.setupWithNavController(toolbar as MaterialToolbar, findNavController())

        // The adapter must be set before the next line reads expandableListAdapter. Otherwise that
        // read gives null and the listener is never attached.
        binding!!.nutritionList.setAdapter(adapter)
        val productDetailsList: ExpandableListView = binding!!.nutritionList
        (productDetailsList.expandableListAdapter as? ExpandableSectionAdapter)?.fragmentListener = expandableListListener

        binding!!.errorView.apply {
            // emit suspends, so it runs in a coroutine launched on the fragment's lifecycleScope.
            // The view model listens on refreshFlow to load again.
            setPrimaryButtonAction(getString(R.string.try_again)) { lifecycleScope.launch { viewModel.refreshFlow.emit(Unit) } }
            setSecondaryButtonAction(
                getString(R.string.error_contact_us),
            ) { a_2.o2(this@ProductDetailsFragment, getString(R.string.deeplink_feedback_contactus)) }
        }

        // Each ComposeView's composition is disposed when its view tree lifecycle is destroyed. A
        // recreated view composes its content again.
        val compositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        binding!!.product_details_reviews.apply {
            setViewCompositionStrategy(compositionStrategy)
            setContent {
                // Recomposes whenever the view model's imageState changes.
                val imageState by viewModel.imageState.collectAsState()
                // painterResource is only called when a roundel resource id is present. Otherwise
                // roundel stays null and no roundel is drawn.
                val roundel = imageState.roundelRes?.let { painterResource(it) }
                // Three URLs give the carousel. One URL, or none, gives the single image, with
                // firstOrNull().orEmpty() supplying "" for an empty list.
                if (imageState.imageUrls.size > 1) {
                    ProductImageCarousel(
                        imageUrls = imageState.imageUrls,
                        productName = imageState.productName,
                        roundel = roundel,
                        onImageClick = { index -> viewModel.onImageClicked(index) },
                    )
                } else {
                    // Any click on this single image reports index 0, because ProductImage's zoom
                    // button always passes 0.
                    ProductImage(
                        roundel = roundel,
                        productName = imageState.productName,
                        imageUrl = imageState.imageUrls.firstOrNull().orEmpty(),
                        highResImageUrl = imageState.zoomImageUrl,
                        onImageClick = { index -> viewModel.onImageClicked(index) },
                    )
                }
            }
        }
        binding!!.footerCompose.apply {
            setViewCompositionStrategy(compositionStrategy)
            setContent {
                val content by viewModel.uiFlow.collectAsState()
                // Falls back to ENABLED whenever the content is not ContentState.ProductDetails,
                // for example while another state is shown.
                val shopSimilarState = (content as? ContentState.ProductDetails)?.shopSimilarStatus ?: FabState.ENABLED
                AppTheme {
                    ShopSimilarButton(state = shopSimilarState, onClick = viewModel::trackShopSimilarClick)
                }
            }
        }

        // Hidden only when the bundle is a ProductId whose showBadges is false. An absent bundle
        // or any other subtype keeps it visible.
        binding!!.addButton.setVisible((productBundle as? ProductDetailsBundle.ProductId)?.showBadges ?: true)
        binding!!.addButton.setOnClickListener { viewModel.onAddToListClick(AnalyticsPage.ProductDetailsBody) }
        binding!!.addFabButton.setVisible(
            (productBundle as? ProductDetailsBundle.ProductId)?.showBadges ?: true,
        )
        binding!!.addFabButton.setOnClickListener { viewModel.toggleFavourite() }
        // Passes the fragment's own toString() to the view model.
        binding!!.checkoutButton.setOnClickListener { viewModel.showTrolleyPicker(toString()) }

        binding!!.promoCompose.apply {
            setViewCompositionStrategy(compositionStrategy)
            setContent {
                val disclaimers by viewModel.disclaimers.collectAsState()
                AppTheme {
                    ProductDisclaimers(disclaimers)
                }
            }
        }
        // Uses the listener instance kept for the nutritional info view, not the one given to the
        // list adapter.
        binding!!.productNutritionInfo.setInteractionListener(nutritionalInfoListener)

        // Tied to viewLifecycleOwner, so dialog requests are observed only while this view exists.
        MessageHandler(binding!!.rootView.context, viewLifecycleOwner, findNavController())
            .observeDialogRequests(viewModel.navigationEvents)
        setUpBottomNavBar(binding!!.root, binding!!.bottomNavBar, this, viewModel)

        // collectLatest cancels an update still running when a newer ContentState arrives. Only
        // the latest state finishes applying to the views.
        viewModel.uiFlow.collectLatestIn(viewLifecycleOwner, action = ProductDetailsUpdater(this, null) as suspend (ContentState) -> Unit)
        // Both collectors are launched in the view's lifecycleScope, so they are cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ProductEventCollector(this))
        viewLifecycleOwner.lifecycleScope.launch(block = ProductShopSimilarCollector(this))
        // Uses safe calls because binding can be null by the time a value arrives.
        viewModel.trolleyButtonText.observeIn(viewLifecycleOwner) { text ->
            binding?.checkoutButton?.text = text
        }
        viewModel.trolleyButtonColour.observeIn(viewLifecycleOwner) { colour ->
            binding?.checkoutButton?.setButtonTintColor(colour)
        }
        // Goes through the result handler so that the zoom screen's result comes back to
        // viewModel.onZoomResult.
        viewModel.zoomNavigation.observeIn(viewLifecycleOwner) { item ->
            zoomResultHandler.navigate(item)
        }

        observeAddToListFeedback(binding!!.rootView, null, this, viewModel)
        // Runs after every listener and collector above has been registered.
        loadProduct()
    }

    /**
     * Asks the view model to load by emitting on refreshFlow from the fragment's lifecycleScope.
     * It then sets the tablet flag, as onResume also does.
     */
    private fun loadProduct() {
        val isTablet = resources.getBoolean(R.bool.is_tablet)
        lifecycleScope.launch { viewModel.refreshFlow.emit(Unit) }
        viewModel.stateFlagFlow.value = isTablet
    }

    /**
     * Applies one colour int both to the label and, as a single-colour ColorStateList, to the
     * icon, so text and icon always match.
     */
    private fun ExtendedFloatingActionButton.setButtonTintColor(textColor: Int) {
        setTextColor(textColor)
        iconTint = ColorStateList.valueOf(textColor)
    }

    /**
     * Draws one card per disclaimer, with a 16dp spacer only between cards. For example, three
     * disclaimers get spacers after indexes 0 and 1. An empty list draws only the padded, empty
     * Column.
     */
    @Composable
    private fun ProductDisclaimers(disclaimers: List<String>) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp)) {
            disclaimers.forEachIndexed { index, disclaimer ->
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(cardStyle().cornerRadius),
                    backgroundColor = cardStyle().backgroundColor,
                    elevation = cardStyle().elevation,
                ) {
                    Text(text = disclaimer)
                }
                if (index != disclaimers.size - 1) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

    /**
     * Shows the high-res URL when there is one, or else imageUrl. The zoom button is hidden while
     * touch exploration is on or when onImageClick is null. The screen reader flag starts false
     * and is read in a LaunchedEffect keyed on imageUrl. The button can therefore show on the
     * first frame and disappear once the check runs. The check repeats when the URL changes.
     */
    @Composable
    private fun ProductImage(
        roundel: Painter?,
        productName: String,
        imageUrl: String,
        highResImageUrl: String?,
        onImageClick: ((Int) -> Unit)?,
    ) {
        val isScreenReaderEnabled = remember { mutableStateOf(false) }
        val context = LocalContext.current
        val displayUrl = highResImageUrl ?: imageUrl
        LaunchedEffect(imageUrl) {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            isScreenReaderEnabled.value = accessibilityManager.isTouchExplorationEnabled
        }
        AppTheme {
            Box(contentAlignment = Alignment.TopCenter) {
                AsyncImage(
                    model = displayUrl,
                    contentDescription = productName,
                    modifier = Modifier.size(200.dp),
                )
                if (roundel != null) {
                    RoundelImage(
                        painter = roundel,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.TopStart),
                    )
                }
                if (onImageClick != null && !isScreenReaderEnabled.value) {
                    ZoomButton(modifier = Modifier.align(Alignment.TopEnd)) { onImageClick(0) }
                }
            }
        }
    }

    /**
     * The pager and the thumbnail row share the selected page. Two effects follow
     * pagerState.currentPage. The first updates the thumbnail highlight and scrolls the row to
     * that page. The second reports each page to the view model. Tapping a thumbnail scrolls the
     * pager, which in turn drives both effects. Zoom clicks are dropped while touch exploration is
     * on.
     */
    @Composable
    private fun ProductImageCarousel(
        imageUrls: List<String>,
        productName: String,
        roundel: Painter?,
        onImageClick: ((Int) -> Unit)?,
    ) {
        // The initial page is read from selectedImageIndexFlow only when the pager state is first
        // created, and the page count comes from imageUrls.size.
        val pagerState = rememberPagerState(viewModel.selectedImageIndexFlow.value) { imageUrls.size }
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Starts at 0, but snapshotFlow emits the current page as soon as it is collected. That
        // overwrites the 0 with the pager's real starting page.
        val selectedIndex = rememberSaveable { mutableIntStateOf(0) }
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                selectedIndex.intValue = page
                listState.animateScrollToItem(page)
            }
        }
        LaunchedEffect(Unit) {
            snapshotFlow { pagerState.currentPage }.collect { page -> viewModel.onImagePageChanged(page) }
        }
        val onThumbnailClick: (Int) -> Unit = { index ->
            scope.launch { pagerState.animateScrollToPage(index) }
        }
        // Starts false and is set from the AccessibilityManager in the effect below, which runs
        // again when imageUrls changes.
        val isScreenReaderEnabled = remember { mutableStateOf(false) }
        val context = LocalContext.current
        LaunchedEffect(imageUrls) {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            isScreenReaderEnabled.value = accessibilityManager.isTouchExplorationEnabled
        }
        AppTheme {
            Column(
                modifier = Modifier.semantics { contentDescription = productName },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ProductImagePager(
                    pagerState = pagerState,
                    imageUrls = imageUrls,
                    roundel = roundel,
                    onImageClick = onImageClick?.takeUnless { isScreenReaderEnabled.value },
                )
                ProductImageThumbnails(
                    listState = listState,
                    imageUrls = imageUrls,
                    selectedIndex = selectedIndex.intValue,
                    onThumbnailClick = onThumbnailClick,
                )
            }
        }
    }

    /**
     * Positions are offsets from the centre of a 200dp image. With half = 100dp and spacing =
     * 16dp, the roundel sits 100dp left of top centre, the zoom button 116dp right, and the arrows
     * 116dp either side of the centre. Arrows appear only with more than four images. With five
     * images, page 0 shows only the right arrow and page 4 only the left. Four or fewer images
     * show none.
     */
    @Composable
    private fun ProductImagePager(
        pagerState: PagerState,
        imageUrls: List<String>,
        roundel: Painter?,
        onImageClick: ((Int) -> Unit)?,
        modifier: Modifier = Modifier,
    ) {
        val scope = rememberCoroutineScope()
        val imageSize = 200.dp
        val halfImageSize = imageSize / 2
        val buttonSpacing = 16.dp
        Box(modifier = modifier) {
            HorizontalPager(state = pagerState, modifier = Modifier) { page ->
                AsyncImage(
                    model = imageUrls[page],
                    contentDescription = null,
                    modifier = Modifier
                        .size(imageSize)
                        .clickable(enabled = onImageClick != null) { onImageClick?.invoke(page) },
                )
            }
            if (roundel != null) {
                RoundelImage(
                    modifier = Modifier.align(Alignment.TopCenter).offset(x = -halfImageSize),
                    painter = roundel,
                    contentDescription = null,
                )
            }
            if (onImageClick != null) {
                ZoomButton(
                    modifier = Modifier.align(Alignment.TopCenter).offset(x = halfImageSize + buttonSpacing),
                    onClick = remember(onImageClick, pagerState) { { onImageClick(pagerState.currentPage) } },
                )
            }
            // Page arrows are only offered for longer image lists
            if (imageUrls.size > 4 && pagerState.currentPage > 0) {
                IconButton(
                    onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
                    modifier = Modifier.align(Alignment.Center).offset(x = -(halfImageSize + buttonSpacing)),
                ) {
                    Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
                }
            }
            if (imageUrls.size > 4 && pagerState.currentPage < imageUrls.lastIndex) {
                IconButton(
                    onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
                    modifier = Modifier.align(Alignment.Center).offset(x = halfImageSize + buttonSpacing),
                ) {
                    Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        }
    }

    /**
     * Only DISABLED changes anything here. It switches to the disabled content and background
     * colours and marks the button disabled for accessibility. Every other state draws it with the
     * normal colours.
     */
    @Composable
    private fun ShopSimilarButton(
        state: FabState,
        onClick: () -> Unit,
    ) {
        val context = LocalContext.current
        val contentColor = if (state != FabState.DISABLED) appColors().fab.content else appColors().fab.contentDisabled
        val backgroundColor =
            if (state != FabState.DISABLED) appColors().fab.background else appColors().fab.backgroundDisabled
        ExtendedFloatingActionButton(
            text = { Text(text = stringResource(R.string.shop_similar), color = contentColor) },
            onClick = onClick,
            modifier = Modifier.semantics {
                contentDescription = context.getString(R.string.shop_similar)
                if (state == FabState.DISABLED) disabled()
            },
            icon = { Icon(Icons.Filled.Search, contentDescription = null, tint = contentColor) },
            backgroundColor = backgroundColor,
            elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
        )
    }

    /**
     * Each thumbnail is a fifth of the available width, with 8dp gaps. For example, 360dp of width
     * gives 72dp thumbnails. The selected one is fully opaque and the rest are drawn at 0.5 alpha.
     */
    @Composable
    private fun ProductImageThumbnails(
        listState: LazyListState,
        imageUrls: List<String>,
        selectedIndex: Int,
        modifier: Modifier = Modifier,
        onThumbnailClick: (Int) -> Unit,
    ) {
        BoxWithConstraints {
            val thumbnailSize = maxWidth / 5
            LazyRow(
                modifier = modifier,
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                itemsIndexed(imageUrls) { index, imageUrl ->
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(thumbnailSize)
                            .alpha(if (index == selectedIndex) 1f else 0.5f)
                            .clickable { onThumbnailClick(index) },
                    )
                }
            }
        }
    }

    /**
     * Always drawn at 80dp, on top of whatever modifier the caller passes.
     */
    @Composable
    private fun RoundelImage(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier.size(80.dp),
        )
    }

    /**
     * Shows a search icon with no content description. Its position comes entirely from the
     * caller's modifier.
     */
    @Composable
    private fun ZoomButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(Icons.Filled.Search, contentDescription = null)
        }
    }
}
