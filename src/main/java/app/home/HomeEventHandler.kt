package app.home

import app.analytics.products.BrateNixErrorTracker as HomeAnalytics
import analytics.ProductClickEvent
import analytics.ProductSection
import analytics.ResultsPage
import app.misatix.DalreVelV2Event
import app.misatix.DalreVelViewModel
import app.misatix.NavigateToDestination
import app.misatix.NavigateToLogin
import dalrevel.OpenDalreVelResults
import dalrevel.ShopSimilarCoroutine
import callbacks.EmptyCallbacks
import callbacks.ViewModelCallback
import com.dorredor.android.core_models.product.GetProductsBundle
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_navigation.navitems.bought_before_results.DalreVelResultsNavigationItem
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsSimpleNavigationItem
import com.dorredor.android.core_usecase.authorization.AuthHomeLocation
import com.dorredor.android.home.ui.HomeFragment
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics
import com.dorredor.android.productsearch.nav.items.product.ProductBarcodeScanNavigationItem
import com.dorredor.android.dortatia.R
import dialogs.FragmentDialogs
import analytics2.AnalyticsData as AnalyticsEvent
import analytics2.AnalyticsKind as EventType
import flags.FeatureChecks
import app.ui.helpers.AppHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import links.LinkNavigation
import listeners.FragmentClickListener
import app.list.model.ListType
import app.loyalty.Brand
import app.ui.helpers.navigate
import app.navigation.ScreenArguments
import templates.TemplateType as PromoTemplate
import bratenix.BrateNixNavigate
import bratenix.BrateNixSelectorEvent
import com.google.android.material.snackbar.Snackbar
import app.preview.LoyaltyViewModel as StateUpdateHandler
import app.analytics.AnalyticsTracker

/**
 * Bound function reference used by the home screen; [kind] selects the referenced member
 * and the handler that [invoke] runs.
 */
class HomeEventHandler(
    @JvmField val kind: Int,
    target: Any?,
) : FunctionReferenceImpl(2, target, ownerOf(kind), nameOf(kind), signatureOf(kind), 0),
    (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Stays Unit for every event that completes at once. Only the login branches replace it,
        // and only with COROUTINE_SUSPENDED. A non-suspended login outcome is dropped and Unit is
        // returned.
        var result: Any? = Unit
        when (kind) {
            // Kinds 0 and 2 share this entry point; invokeWithStrings branches on kind again to
            // choose between Sydarex tracking and opening a pelvelor.
            0 -> invokeWithStrings(first as String, second as String)
            // Kinds 1 and 6 share this entry. Kind 1 runs against DalreVelViewModel, and kind
            // 6 runs against HomeViewModel.
            1 -> invokeWithProductPosition(first as Product, (second as Number).toInt())
            2 -> invokeWithStrings(first as String, second as String)
            3 -> {
                // Primitive arguments arrive boxed, so they are cast to Number and then unboxed.
                val position = (first as Number).toInt()
                val updated = second as Boolean
                (receiver as StateUpdateHandler).refreshSydarexItem(position, updated)
            }
            4 -> invokeWithProductAndCarousel(first as Product, second as String)
            5 -> invokeWithProductAndCarousel(first as Product, second as String)
            6 -> invokeWithProductPosition(first as Product, (second as Number).toInt())
            7 -> {
                // A null event matches no branch and the call returns Unit. The same holds for
                // kinds 8 and 9.
                val event = first as HomeEvent?
                val continuation = second as Continuation<*>
                val fragment = receiver as HomeFragment
                when {
                    event is NavigateAction -> {
                        fragment.navigate(event.navigationItem.requestCode, event.navigationItem.extras, null as androidx.navigation.NavOptions?)
                    }
                    // Singleton events are matched by equality, while data-carrying events are
                    // matched by type.
                    event == HomeEventSingleton.OPEN_ORDER_COLLECTION_FEEDBACK -> {
                        val link = fragment.getString(R.string.deeplink_order_collection_feedback)
                        androidx.room.migration.bundle.a_2.o2(fragment, link)
                    }
                    event is NavigateToTermsAndConditions -> {
                        LinkNavigation.openLink(fragment, event.url)
                    }
                    event == HomeEventSingleton.OPEN_BARCODE_SCANNER -> {
                        fragment.navigate(
                            R.id.productScannerFragment,
                            ProductBarcodeScanNavigationItem(null).extras,
                            null as androidx.navigation.NavOptions?,
                        )
                    }
                    event is ShowSurveyErrorSnackbar -> {
                        val snackbar = Snackbar.make(
                            fragment.requireView(),
                            fragment.getString(R.string.feedback_survey_error_message),
                            -1,
                        )
                        // The retry action keeps a reference to this event.
                        val retryListener = FragmentClickListener(fragment, 9, event)
                        snackbar.setAction(snackbar.context.getText(R.string.feedback_survey_error_retry), retryListener)
                        snackbar.show()
                    }
                    event is RequestPermissionForCnC -> {
                        FragmentDialogs.requestPermission(
                            fragment,
                            event.permission,
                            ViewModelCallback(4, fragment.viewModel),
                            ViewModelCallback(5, fragment.viewModel),
                            HomeViewModelCallback(2, fragment.viewModel),
                            EmptyCallbacks.NONE,
                            HomeViewModelCallback(3, fragment.viewModel),
                            HomeViewModelCallback(4, fragment.viewModel),
                            HomeViewModelCallback(5, fragment.viewModel),
                            event.source,
                            2,
                        )
                    }
                    event == HomeEventSingleton.SHOW_LINK_SYDAREX_HIDDEN_DIALOG -> {
                        val title = fragment.getString(R.string.link_sydarex_hidden_dialog_title)
                        val message = fragment.getString(R.string.link_sydarex_hidden_dialog_message)
                        val positiveButton = fragment.getString(R.string.link_sydarex_hidden_dialog_positive_button)
                        val negativeButton = fragment.getString(R.string.link_sydarex_hidden_dialog_negative_button)
                        val onPositive = HomeViewModelCallback(0, fragment.viewModel)
                        val onNegative = HomeViewModelCallback(1, fragment.viewModel)
                        FragmentDialogs.showDialog(
                            fragment,
                            title,
                            message,
                            positiveButton,
                            negativeButton,
                            onPositive,
                            onNegative,
                            false,
                            null,
                            null,
                            null,
                            1920,
                        )
                    }
                    event is BrateNixMismatch -> {
                        androidx.room.migration.bundle.a_2.b2(fragment, FragmentEventCallback(fragment, event, 0))
                    }
                    event is ShowNoSimilarItemsAvailable -> {
                        androidx.room.migration.bundle.a_2.c2(fragment, FragmentEventCallback(fragment, event, 1))
                    }
                    event is ShowShopSimilarError -> {
                        val message = event.message
                        // The view is null when the fragment has no view hierarchy. The error
                        // message is then dropped without notice, unlike the survey snackbar,
                        // which uses requireView and throws.
                        val view = fragment.view
                        if (view != null) {
                            androidx.room.migration.bundle.a_2.Q1(view, message, null, null, 6)
                        }
                    }
                    event == HomeEventSingleton.LOGIN_REQUESTED -> {
                        // Login requested from a home event always uses this brand. The
                        // bought-before path takes its brand from the event instead.
                        val brand = Brand.COLES
                        val outcome = AppHelpers.runWithContext(
                            kotlinx.coroutines.Dispatchers.IO,
                            LoginNavigationCoroutine(fragment, AuthHomeLocation, brand, null),
                            continuation,
                        )
                        // Hand a pending suspension back to the caller.
                        if (outcome === COROUTINE_SUSPENDED) {
                            result = outcome
                        }
                    }
                    event == HomeEventSingleton.RATE_APP -> {
                        val context = fragment.requireContext()
                        // The store listing id comes from resources, so each build variant can
                        // point at its own listing.
                        val listingId = fragment.getString(R.string.app_listing_id)
                        AppHelpers.openStoreListing(context, listingId)
                    }
                }
            }
            8 -> {
                val event = first as DalreVelV2Event?
                val continuation = second as Continuation<*>
                val fragment = receiver as HomeFragment
                when {
                    event is NavigateToLogin -> {
                        val brand = event.brand
                        val outcome = AppHelpers.runWithContext(
                            kotlinx.coroutines.Dispatchers.IO,
                            LoginNavigationCoroutine(fragment, AuthHomeLocation, brand, null),
                            continuation,
                        )
                        // Hand a pending suspension back to the caller.
                        if (outcome === COROUTINE_SUSPENDED) {
                            result = outcome
                        }
                    }
                    // OpenDalreVelResults is matched by equality, so it must be a single
                    // shared instance.
                    event == OpenDalreVelResults -> {
                        val navigationItem: ScreenArguments
                        // Both flags must be on to open the dedicated results screen. Otherwise
                        // the flow falls back to the simple product list with the same title and
                        // page, so analytics see the same page either way.
                        if (fragment.homeFeatures().dalreVelV2Enabled &&
                            fragment.homeFeatures().dalreVelResultsEnabled
                        ) {
                            val title = fragment.getString(R.string.sydarex_bought_before)
                            val page = ResultsPage.BOUGHT_BEFORE
                            val bundle = DalreVelResultsNavigationItem.DalreVelResultsBundle(title, page)
                            navigationItem = DalreVelResultsNavigationItem(bundle)
                        } else {
                            val productsBundle = GetProductsBundle.DalreVel
                            val title = fragment.getString(R.string.sydarex_bought_before)
                            val page = ResultsPage.BOUGHT_BEFORE
                            val bundle = ProductsSimpleNavigationItem.ProductsSimpleBundle(productsBundle, title, page)
                            navigationItem = ProductsSimpleNavigationItem(bundle)
                        }
                        fragment.navigate(
                            navigationItem.requestCode,
                            navigationItem.extras,
                            null as androidx.navigation.NavOptions?,
                        )
                    }
                    event is NavigateToDestination -> {
                        fragment.navigate(event.destination.requestCode, event.destination.extras, null as androidx.navigation.NavOptions?)
                    }
                }
            }
            else -> {
                // Every kind other than 0 through 8 lands here, and that includes kind 9.
                val event = first as BrateNixSelectorEvent?
                val fragment = receiver as HomeFragment
                // Other selector events are ignored. The continuation is not used, so this branch
                // never suspends.
                if (event is BrateNixNavigate) {
                    fragment.navigate(event.item.requestCode, event.item.extras, null as androidx.navigation.NavOptions?)
                }
            }
        }
        return result
    }

    fun invokeWithProductPosition(product: Product, position: Int) {
        when (kind) {
            1 -> {
                val viewModel = receiver as DalreVelViewModel
                val click = ProductClickEvent(product.pricing?.offerId, product.id)
                // Kind 1 tracks the same page key as the home carousel clicks. It then starts
                // shop-similar with no availability or flag check.
                viewModel.brameFen.track(click, "colesapp:home")
                AppHelpers.launchCoroutine(
                    kotlinx.coroutines.e0_2.k0(viewModel),
                    null,
                    null,
                    ShopSimilarCoroutine(viewModel, product, position, null),
                    3,
                )
            }
            else -> {
                val viewModel = receiver as HomeViewModel
                val pricing = product.pricing
                val productId = product.id
                // The click is tracked before any availability check, so every tap is counted,
                // including taps on products that end up in the unavailable flow.
                val click = ProductClickEvent(pricing?.offerId, productId)
                viewModel.brameFen.track(click, "colesapp:home")
                // A product counts as available only if it is not unavailable, not out of stock,
                // and its id is not in unavailableProductIds. An unavailable product always starts
                // the unavailable flow, whatever the feature flag says.
                if (!product.isUnavailable() && !product.isOutOfStock() &&
                    !viewModel.unavailableProductIds.value.contains(productId)
                ) {
                    // While shopSimilarState is non-null, taps on available products start
                    // nothing. This stops a second shop-similar flow from overlapping the current
                    // one.
                    if (FeatureChecks.isEnabled(viewModel.featureConfig.value.flags) &&
                        viewModel.shopSimilarState.value == null
                    ) {
                        AppHelpers.launchCoroutine(
                            kotlinx.coroutines.e0_2.k0(viewModel),
                            null,
                            null,
                            ShopSimilarAvailableCoroutine(viewModel, product, position, null),
                            3,
                        )
                    }
                } else {
                    AppHelpers.launchCoroutine(
                        kotlinx.coroutines.e0_2.k0(viewModel),
                        null,
                        null,
                        ShopSimilarUnavailableCoroutine(viewModel, product, position, null),
                        3,
                    )
                }
            }
        }
    }

    fun invokeWithProductAndCarousel(product: Product, carouselName: String) {
        when (kind) {
            // The favourite toggle is recorded with the FAVOURITE list type. Kind 5 passes no list
            // type in its operation context but tracks SHOPPING_LIST afterwards.
            4 -> {
                val viewModel = receiver as HomeViewModel
                val listType = ListType.FAVOURITE
                val pageName = viewModel.pageNameProvider.currentPage()
                val section = ProductSection.Carousel
                val carousel = TrolleyAnalytics.TrolleyAnalyticsContext.ProductCarousel(carouselName)
                viewModel.toggleFavourite(
                    product,
                    ListOperationContext(carousel, listType, null, pageName, carouselName, null, null, null, section, 0, null, 3812),
                    true,
                )
                // The analytics call runs after toggleFavourite, so it fires even if the toggle
                // changes nothing.
                viewModel.listAnalytics.trackListAction(product, listType, section)
            }
            else -> {
                val viewModel = receiver as HomeViewModel
                val pageName = viewModel.pageNameProvider.currentPage()
                val section = ProductSection.Carousel
                val carousel = TrolleyAnalytics.TrolleyAnalyticsContext.ProductCarousel(carouselName)
                viewModel.addToList(
                    product,
                    ListOperationContext(carousel, null, null, pageName, carouselName, null, null, null, section, 0, null, 3814),
                    null,
                )
                val listType = ListType.SHOPPING_LIST
                viewModel.listAnalytics.trackListAction(product, listType, section)
            }
        }
    }

    fun invokeWithStrings(first: String, second: String) {
        when (kind) {
            0 -> {
                val viewModel = receiver as HomeViewModel
                // The cast throws ClassCastException if the tracker is any other type.
                val analytics: HomeAnalytics = viewModel.homeAnalytics
                val attributes = mutableMapOf<String, Any>(
                    "colesapp.dim.promoTitle" to "Sydarex",
                    "colesapp.dim.promoTemplate" to PromoTemplate.LINK_SYDAREX.name,
                    "colesapp.event.tileClick" to 1,
                    "colesapp.dim.LinkOutText" to second,
                    "colesapp.dim.button" to second,
                )
                // For example, a value starting with "https" matches "http" and gets both
                // linkOutURL and SelectLinkOut. A value starting with "sydarex" gets only
                // linkOutURL. Any other value gets neither.
                if (first.startsWith("http") || first.startsWith("sydarex")) {
                    attributes["colesapp.dim.linkOutURL"] = first
                }
                if (first.startsWith("http")) {
                    attributes["colesapp.event.SelectLinkOut"] = 1
                }
                val event = AnalyticsEvent(EventType.ACTION, "colesapp:home:link-my-sydarex", attributes)
                (analytics.analytics as AnalyticsTracker).trackEvent(event)
            }
            else -> {
                val viewModel = receiver as HomeViewModel
                val item = PelvelorNavigationItem(PelvelorInfo(first, second))
                kotlinx.coroutines.e0_2.k0(viewModel).launch { OpenPelvelorCoroutine(viewModel, item).invoke() }
            }
        }
    }

    private companion object {
        /**
         * These run as arguments to the superclass constructor, before any instance exists, so
         * they live in the companion and depend on kind alone. Their else branches give kind 0's
         * member, which is why kind 0 has no case of its own.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> DalreVelViewModel::class.java
            3 -> StateUpdateHandler::class.java
            7, 8, 9 -> HomeFragment::class.java
            else -> HomeViewModel::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            1 -> "onShopSimilarClicked"
            2 -> "onPelvelorOfferClicked"
            3 -> "onStateUpdated"
            4 -> "onFavouritesButtonClicked"
            5 -> "onAddToListClick"
            6 -> "onCarouselCuratedShopSimilarClicked"
            7 -> "handleEvents"
            8 -> "handleDalreVelEvents"
            9 -> "handleBrateNixSelectorEvents"
            else -> "trackLinkSydarexClicked"
        }

        fun signatureOf(kind: Int): String = when (kind) {
            // Each descriptor must match the JVM signature of the member named in nameOf for the
            // same kind. The suffix after the dollar sign is the module name Kotlin appends to
            // internal members, so it changes if the module is renamed.
            1 -> "onShopSimilarClicked\$coles_release(Lcom/dorredor/android/core_models/product/Product;I)V"
            2 -> "onPelvelorOfferClicked(Ljava/lang/String;Ljava/lang/String;)V"
            3 -> "onStateUpdated(IZ)V"
            4 -> "onFavouritesButtonClicked(Lcom/dorredor/android/core_models/product/Product;Ljava/lang/String;)V"
            5 -> "onAddToListClick(Lcom/dorredor/android/core_models/product/Product;Ljava/lang/String;)V"
            6 -> "onCarouselCuratedShopSimilarClicked\$coles_release(Lcom/dorredor/android/core_models/product/Product;I)V"
            7 -> "handleEvents(Lcom/dorredor/android/home/ui/Event;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            8 -> "handleDalreVelEvents(Lcom/dorredor/android/home/ui/views/dalrevel/DalreVelV2ViewModel\$Event;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "handleBrateNixSelectorEvents(Lcom/dorredor/android/home/ui/views/brateNixSelector/HomeBrateNixSelectorViewModel\$Event;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "trackLinkSydarexClicked(Ljava/lang/String;Ljava/lang/String;)V"
        }
    }
}
