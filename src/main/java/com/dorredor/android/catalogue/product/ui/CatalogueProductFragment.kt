/*
 * Shows a catalogue product page and the list of related items for a query passed in the fragment
 * arguments. In onAttach it assembles the screen's dependencies from the app-wide component and
 * obtains the view model. onViewCreated uses that view model, so onAttach must run first.
 * onViewCreated sets up the toolbar and a list adapter with one delegate wired to four handlers.
 * It then reads the query arguments and either starts the load or shows the error view. Finally it
 * connects each view-model stream to a handler bound to the view lifecycle.
 */
package com.dorredor.android.catalogue.product.ui

import app.favourites.observeAddToListFeedback
import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import app.trolley.ui.FragmentBinder
import catalogue.product.CatalogueProductDelegate
import catalogue.product.DelegatesFactory as CatalogueProductDelegatesFactory
import cataloguedi.StepperViewBinding
import app.catalogue.ui2.CatalogueAddToListHandler
import app.catalogue.ui2.CatalogueProductFragmentHandler
import app.catalogue.ui2.CatalogueProductViewModel
import app.catalogue.ui2.CatalogueProductViewModelFactory
import app.catalogue.ui2.FavouriteClickHandler
import app.catalogue.ui2.ProductDetailClickHandler
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue.StateCatalogueProduct.AnalyticsCatalogueInfo
import com.dorredor.android.dortatia.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.crypto.tink.internal.w_2
import androidx.room.migration.bundle.a_2
import app.di.AppComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import app.binding.productdetail.ProductDetailBinding
import app.favourites.AddToListDialogController
import uiutils.setupNavigation
import flows.collectIn as collectFlow
import injection.FragmentComponentBuilder
import kotlinx.coroutines.e0_2
import androidx.navigation.fragment.findNavController
import app.navigation.delegates.NavigationDelegate
import app.catalogue3.CatalogueCallback
import app.text.EnvironmentConfig
import app.ui.helpers.setVisible

class CatalogueProductFragment : DataBindingFragment<ProductDetailBinding>() {
    override fun layoutId(): Int = R.layout.catalogue_product_fragment
    /**
     * Stays false until onViewCreated reads the tablet resource, so nothing should rely on it
     * earlier.
     */
    var isTablet: Boolean = false
    /**
     * Assigned in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CatalogueProductViewModel
    /**
     * Assigned in onViewCreated before it is given to the product list.
     */
    lateinit var catalogueListAdapter: DelegateAdapter
    /**
     * Passed to every loadProductPage call, including retries from the error view, so a retry
     * keeps the same analytics context.
     */
    var analyticsCatalogueInfo: AnalyticsCatalogueInfo? = null
    /**
     * These four handlers are created with the fragment during construction and go into the
     * product delegate's listener slots. The field names do not match the slots they fill:
     * trolleyActionHandler, a FavouriteClickHandler, fills the trolley slot, and
     * favouritesHandler, a NavigationDelegate with index 1, fills the favourites slot.
     */
    val listActionHandler = ProductDetailClickHandler(this)
    val trolleyActionHandler = FavouriteClickHandler(this)
    val additionalSkuHandler = CatalogueAddToListHandler(this)
    val favouritesHandler = NavigationDelegate(1, this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the screen's component from the core component and obtains the view model through it
        val builder = FragmentComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        // The builder's fields are cast back to their concrete types. A holder that supplies a
        // different type fails here with ClassCastException.
        val component =
            StepperViewBinding(builder.coreComponent as CoreComponent, builder.fragment as CatalogueProductFragment)
        // Every dependency below comes from this AppComponent, except trackingAnalytics and
        // listStateRepository, which come from the component itself.
        val appComponent = component.coreComponent as AppComponent
        val catalogueRepository = appComponent.provideCatalogueRepository()
        val delegatesFactory = CatalogueProductDelegatesFactory()
        val dispatcherProvider = appComponent.provideDispatcherProvider()
        e0_2.E(dispatcherProvider)
        val productSearchRepository = appComponent.provideProductSearchRepository()
        e0_2.E(productSearchRepository)
        val shoppingListManager = appComponent.provideShoppingListManager()
        val prefsRepository = appComponent.providePrefsRepository()
        val trolleyStore = appComponent.provideTrolleyStore()
        val notificationPromptPolicy = appComponent.provideNotificationPromptPolicy()
        val brateNixUseCase = appComponent.provideBrateNixUseCase()
        e0_2.E(brateNixUseCase)
        val appReviewUseCase = appComponent.provideAppReviewUseCase()
        val requestInAppReviewUseCase = appComponent.provideRequestInAppReviewUseCase()
        val trackingAnalytics = component.trackingAnalytics()
        val cartStoreFacade = appComponent.provideCartStoreFacade()
        e0_2.E(cartStoreFacade)
        val uiFlags = appComponent.provideUiFlags()
        e0_2.E(uiFlags)
        val listStateRepository = component.listStateRepository()
        val sessionStore = appComponent.provideSessionStore()
        e0_2.E(sessionStore)
        val featureFlagStore = appComponent.getFeatureFlagStore()
        e0_2.E(featureFlagStore)
        // The arguments are positional, so their order must match the factory's constructor
        // exactly.
        val factory =
            CatalogueProductViewModelFactory(
                catalogueRepository,
                delegatesFactory,
                dispatcherProvider,
                productSearchRepository,
                shoppingListManager,
                prefsRepository,
                trolleyStore,
                notificationPromptPolicy,
                brateNixUseCase,
                appReviewUseCase,
                requestInAppReviewUseCase,
                trackingAnalytics,
                cartStoreFacade,
                uiFlags,
                listStateRepository,
                sessionStore,
                featureFlagStore,
            )
        // ViewModelProvider returns an existing view model from the fragment's store when there is
        // one, so the factory only builds a new instance when none exists yet.
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment, factory).get(CatalogueProductViewModel::class.java)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        with(viewBinding.toolbarCatalogueProducts) {
            setupNavigation(findNavController())
            title = getString(R.string.catalogue_product)
            setNavigationIcon(R.drawable.ic_close_search)
        }
        // Read before the list is configured, because the flex setting below depends on it.
        isTablet = resources.getBoolean(R.bool.is_tablet)

        // A single delegate is registered under key 0, and it receives the four handlers created
        // with the fragment.
        catalogueListAdapter =
            DelegateAdapter(
                SparseArray<AdapterDelegate>()
                    .apply {
                        put(
                            0,
                            CatalogueProductDelegate(
                                productActionListener = listActionHandler,
                                additionalSkuActionListener = additionalSkuHandler,
                                trolleyActionListener = trolleyActionHandler,
                                favouritesActionListener = favouritesHandler,
                            ),
                        )
                    },
            )
        // The argument keys are themselves string resources. Both values are lazy, so the
        // arguments are read on first access and cached after that.
        val deeplinkQueryKey = getString(R.string.deeplinkQuery)
        // First read by the isNotEmpty check below; the retry action later reuses the same cached
        // value.
        val deeplinkQuery: String by lazy { arguments?.getString(deeplinkQueryKey) as String }
        val catalogueQueryKey = getString(R.string.catalogueQuery)
        val catalogueQuery: String? by lazy { arguments?.getString(catalogueQueryKey) }

        // analyticsCatalogueInfo is assigned only when the catalogue query argument is present.
        catalogueQuery?.let { query ->
            analyticsCatalogueInfo =
                EnvironmentConfig.Default.decodeFromString(
                    AnalyticsCatalogueInfo.serializer(),
                    query,
                )
        }
        // An empty deeplink query starts no load and only shows the error view.
        if (deeplinkQuery.isNotEmpty()) {
            viewModel.loadProductPage(
                deeplinkQuery,
                analyticsCatalogueInfo,
            )
        } else {
            viewBinding.catalogueErrorView.setVisible(true)
        }

        // Hands the view model to the data-bound layout so its expressions can read view-model
        // state.
        viewBinding.setViewModel(viewModel)

        viewBinding.subProductList.apply {
            // This value is used as the flex direction, not as a column count: 0 on tablets and 2
            // otherwise.
            val numberOfColumns = if (isTablet) 0 else 2
            layoutManager =
                FlexboxLayoutManager(this@CatalogueProductFragment.context).apply {
                    flexDirection = numberOfColumns
                    // Switches the option to 0 and requests a new layout only when it changes
                    if (justifyContent != 0) {
                        justifyContent = 0
                        requestLayout()
                    }
                }
            adapter = catalogueListAdapter
        }
        // Each stream is observed with viewLifecycleOwner so observation follows the view, not the
        // fragment. Each stream gets a CatalogueProductFragmentHandler with its own index: 0 for
        // state, 1 for listChannel, 2 for productChannel and 3 for events.
        viewModel.state.observe(
            viewLifecycleOwner,
            CatalogueCallback(
                1,
                CatalogueProductFragmentHandler(this, 0),
            ),
        )
        viewModel.listChannel.observe(
            viewLifecycleOwner,
            CatalogueCallback(
                1,
                CatalogueProductFragmentHandler(this, 1),
            ),
        )

        viewBinding.catalogueErrorView.apply {
            // Retry repeats the original load using the deeplink query and analytics info captured
            // in this method.
            setPrimaryButtonAction(
                text = getString(R.string.try_again),
                action = { viewModel.loadProductPage(deeplinkQuery, analyticsCatalogueInfo) },
            )
            // The contact action receives this fragment and the feedback deeplink string.
            setSecondaryButtonAction(
                text = getString(R.string.error_contact_us),
                action = { a_2.o2(this@CatalogueProductFragment, getString(R.string.deeplink_feedback_contactus)) },
            )
        }
        viewModel.productChannel.observe(
            viewLifecycleOwner,
            CatalogueCallback(
                1,
                CatalogueProductFragmentHandler(this, 2),
            ),
        )
        // events is a flow, so it is collected through the collectIn helper rather than observed
        // as LiveData.
        viewModel.stateHolder.events.collectFlow(
            viewLifecycleOwner,
            CatalogueProductFragmentHandler(this, 3),
        )
        // The controller uses the root view's context, the view lifecycle and this fragment's nav
        // controller to handle requests from the shopping list navigation flow.
        AddToListDialogController(
            context = viewBinding.root.context,
            lifecycleOwner = viewLifecycleOwner,
            navController = findNavController(),
        ).observeDialogRequests(viewModel.shoppingListOperations.navigationFlow)

        // The root layout and the snackbar anchor are passed along with the view model, so
        // add-to-list feedback is placed against those views.
        observeAddToListFeedback(
            viewBinding.rootLayout,
            viewBinding.snackbarAnchor,
            this,
            viewModel,
        )
        // Called last, after the bindings above, with the fragment, the view model and the root
        // view.
        FragmentBinder.observeInView(
            this,
            viewModel,
            viewBinding.root,
            null,
            true,
        )
    }
}
