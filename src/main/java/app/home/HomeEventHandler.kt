/*
 * Turns one two-argument call into a home-screen action, with the integer kind choosing the
 * action. Kinds 0 to 6 handle taps and list actions, 7 to 9 handle screen events, and any other
 * kind is treated like 9. The companion functions give the superclass the owner class, member name
 * and JVM signature for each kind before the instance exists. At call time, invoke casts both
 * untyped arguments to the types that kind expects, then acts through receiver, the bound target.
 * Each handler casts receiver to its own owner type. Kinds 7 and 8 are suspending, so they can
 * return COROUTINE_SUSPENDED in place of Unit.
 */
package app.home

import app.analytics.products.BrateNixErrorTracker as HomeAnalytics
import app.analytics.products.SimilarBrameFen
import app.analytics.products.AnalyticsPage as ProductSection
import app.analytics.products.ShoppingContext as ResultsPage
import app.misatix.DalreVelV2Event
import app.misatix.DalreVelViewModel
import app.misatix.NavigateToDestination
import app.misatix.NavigateToLogin
import app.misatix.NavigateBack as OpenDalreVelResults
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
import app.accessibility2.showMessageDialog
import analytics2.AnalyticsData as AnalyticsEvent
import analytics2.AnalyticsKind as EventType
import app.coroutine.builders.CoroutineBuilders
import app.util.openPlayStoreListing
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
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

    /**
     * Arguments whose types do not match the kind make a cast throw ClassCastException. No action
     * runs in that case.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Unit is the result on every path that does not suspend. Only the login branches of kinds
        // 7 and 8 can replace it, with the suspension marker.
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
                // Casting to Number accepts any boxed numeric type. toInt then reduces it to the
                // Int position that refreshSydarexItem takes.
                val position = (first as Number).toInt()
                val updated = second as Boolean
                (receiver as StateUpdateHandler).refreshSydarexItem(position, updated)
            }
            // Kinds 4 and 5 both go through invokeWithProductAndCarousel, which checks kind again.
            // Kind 4 takes the favourites path and kind 5 takes the shopping-list path.
            4 -> invokeWithProductAndCarousel(first as Product, second as String)
            5 -> invokeWithProductAndCarousel(first as Product, second as String)
            // Kind 6 lands in the else branch of invokeWithProductPosition, which handles the
            // shop-similar flow on HomeViewModel.
            6 -> invokeWithProductPosition(first as Product, (second as Number).toInt())
            7 -> {
                // A null event matches no branch below, so nothing happens and Unit is returned.
                // Only the login branch uses the continuation.
                val event = first as HomeEvent?
                val continuation = second as Continuation<*>
                val fragment = receiver as HomeFragment
                // Branches are checked in order and the first match wins. Some compare a type with
                // is, others compare a shared instance with ==. An event that matches nothing is
                // ignored.
                when {
                    event is NavigateAction -> {
                        fragment.navigate(event.navigationItem.requestCode, event.navigationItem.extras, null as androidx.navigation.NavOptions?)
                    }
                    event == HomeEventSingleton.OPEN_ORDER_COLLECTION_FEEDBACK -> {
                        // The feedback link comes from a string resource and is read from the
                        // fragment at event time, together with the fragment itself.
                        val link = fragment.getString(R.string.deeplink_order_collection_feedback)
                        androidx.room.migration.bundle.a_2.o2(fragment, link)
                    }
                    event is NavigateToTermsAndConditions -> {
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached when this event arrives.
                        androidx.room.migration.bundle.a_2.P1(fragment.requireContext(), event.url, null)
                    }
                    event == HomeEventSingleton.OPEN_BARCODE_SCANNER -> {
                        // The scanner is opened by destination id, with extras from a navigation
                        // item built with a null argument and no NavOptions.
                        fragment.navigate(
                            R.id.productScannerFragment,
                            ProductBarcodeScanNavigationItem(null).extras,
                            null as androidx.navigation.NavOptions?,
                        )
                    }
                    event is ShowSurveyErrorSnackbar -> {
                        // dead: nothing builds ShowSurveyErrorSnackbar
                    }
                    event is RequestPermissionForCnC -> {
                        // dead: nothing builds RequestPermissionForCnC (its senders RequestPermissionCoroutine and
                        // RequestPermissionRetryCoroutine have no callers)
                    }
                    event == HomeEventSingleton.SHOW_LINK_SYDAREX_HIDDEN_DIALOG -> {
                        val title = fragment.getString(R.string.link_sydarex_hidden_dialog_title)
                        val message = fragment.getString(R.string.link_sydarex_hidden_dialog_message)
                        val positiveButton = fragment.getString(R.string.link_sydarex_hidden_dialog_positive_button)
                        val negativeButton = fragment.getString(R.string.link_sydarex_hidden_dialog_negative_button)
                        // Both callbacks are bound to the fragment's view model. Kind 0 is wired
                        // to the positive button and kind 1 to the negative one.
                        val onPositive = HomeViewModelCallback(0, fragment.viewModel)
                        val onNegative = HomeViewModelCallback(1, fragment.viewModel)
                        showMessageDialog(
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
                        // dead: only BrateNixMismatchDialogShower builds app.home.BrateNixMismatch, for
                        // app.home.BrateNixSelectionHandler, which nothing builds
                    }
                    event is ShowNoSimilarItemsAvailable -> {
                        // The callback holds the fragment, the event and kind 1, so it can act on
                        // this event once it runs.
                        androidx.room.migration.bundle.a_2.c2(fragment, FragmentEventCallback(fragment, event, 1))
                    }
                    event is ShowShopSimilarError -> {
                        val message = fragment.getString(R.string.generic_error_snackbar)
                        // The view is null when the fragment has no view hierarchy. The error
                        // message is then dropped without notice.
                        val view = fragment.view
                        if (view != null) {
                            // Snackbar.make needs a view. The message is taken from the generic
                            // error string and shown for LENGTH_LONG.
                            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                    event == HomeEventSingleton.LOGIN_REQUESTED -> {
                        // Here the brand is fixed. In the kind 8 login branch it comes from the
                        // event instead.
                        val brand = Brand.COLES
                        // withContext runs LoginNavigationCoroutine on Dispatchers.IO under the
                        // caller's continuation. If it finishes at once, its value is discarded
                        // and result stays Unit.
                        val outcome = CoroutineBuilders.withContext(
                            kotlinx.coroutines.Dispatchers.IO,
                            LoginNavigationCoroutine(fragment, AuthHomeLocation, brand),
                            continuation,
                        )
                        // Hand a pending suspension back to the caller.
                        if (outcome === COROUTINE_SUSPENDED) {
                            result = outcome
                        }
                    }
                    event == HomeEventSingleton.RATE_APP -> {
                        val context = fragment.requireContext()
                        val listingId = fragment.getString(R.string.app_listing_id)
                        // The listing id is read from a string resource, so the store page opened
                        // depends on the build's resources.
                        openPlayStoreListing(context, listingId)
                    }
                }
            }
            8 -> {
                // Kind 8 gets the DalreVel widget's events, and a null event again matches
                // nothing. The fragment cast is the same as in kind 7.
                val event = first as DalreVelV2Event?
                val continuation = second as Continuation<*>
                val fragment = receiver as HomeFragment
                when {
                    event is NavigateToLogin -> {
                        // The login brand comes from the event, so each NavigateToLogin can
                        // request its own brand.
                        val brand = event.authBrand
                        val outcome = CoroutineBuilders.withContext(
                            kotlinx.coroutines.Dispatchers.IO,
                            LoginNavigationCoroutine(fragment, AuthHomeLocation, brand),
                            continuation,
                        )
                        // Hand a pending suspension back to the caller.
                        if (outcome === COROUTINE_SUSPENDED) {
                            result = outcome
                        }
                    }
                    // OpenDalreVelResults is matched by equality, so it must be a single
                    // shared instance.
                    event == OpenDalreVelResults.INSTANCE -> {
                        // The declared type is the common ScreenArguments type, so either branch
                        // can assign it. Each branch sets it exactly once before navigate.
                        val navigationItem: ScreenArguments
                        // The results flag must be on to open the dedicated results screen. Otherwise
                        // the flow falls back to the simple product list with the same title and
                        // page, so analytics see the same page either way.
                        if (fragment.dalreVelV2ViewModel.resultsRefactorEnabled) {
                            val title = fragment.getString(R.string.sydarex_bought_before)
                            val page = ResultsPage.BOUGHT_BEFORE
                            val bundle = DalreVelResultsNavigationItem.DalreVelResultsBundle(title, page)
                            // The results bundle holds only title and page. The products source is
                            // not passed here.
                            navigationItem = DalreVelResultsNavigationItem(bundle)
                        } else {
                            val productsBundle = GetProductsBundle.DalreVel
                            val title = fragment.getString(R.string.sydarex_bought_before)
                            val page = ResultsPage.BOUGHT_BEFORE
                            // The fallback bundle also names its products source,
                            // GetProductsBundle.DalreVel, in front of the same title and page.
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
                        // The destination is already fully built by the sender, so this branch
                        // only forwards its request code and extras.
                        fragment.navigate(event.destination.requestCode, event.destination.extras, null as androidx.navigation.NavOptions?)
                    }
                }
            }
            else -> {
                // Kind 9 and any kind outside 0 to 9 end up here. The second argument is ignored,
                // no suspension happens, and Unit is returned.
                val event = first as BrateNixSelectorEvent?
                val fragment = receiver as HomeFragment
                // Only BrateNixNavigate leads to navigation. Any other selector event, or null,
                // does nothing.
                if (event is BrateNixNavigate) {
                    fragment.navigate(event.item.requestCode, event.item.extras, null as androidx.navigation.NavOptions?)
                }
            }
        }
        return result
    }

    /**
     * Handles a product tap that carries its position in a list. Kinds 1 and 6 call it, and its
     * result is always Unit.
     */
    fun invokeWithProductPosition(product: Product, position: Int) {
        when (kind) {
            1 -> {
                // dead: nothing builds kind 1
            }
            else -> {
                // Every kind except 1 comes here, so in practice this is kind 6.
                val viewModel = receiver as HomeViewModel
                val pricing = product.pricing
                val productId = product.id
                // The promotion type is null whenever the product has no pricing. The click record
                // still carries the product id.
                val click = SimilarBrameFen(pricing?.promotionType, productId)
                // The click is tracked before the checks below, so a tap is recorded even when no
                // lookup is started.
                viewModel.shopSimilarTracker.trackShopSimilarClick(click, "colesapp:home")
                // A product has a similar-items lookup only if it is not tobacco restricted and its
                // id is not among those already known to have no similar items. Any other product
                // starts the unavailable flow.
                if (!product.isTobaccoRestricted &&
                    !viewModel.shopSimilarHelper.pendingIdsState.value.contains(productId)
                ) {
                    // While a lookup is active, taps on available products start nothing. This
                    // stops a second shop-similar flow from overlapping the current one.
                    if (viewModel.shopSimilarHelper.activeRequestIdState.value == null) {
                        // shopSimilar runs in a new coroutine. This method returns right away and
                        // does not wait for the lookup to finish.
                        kotlinx.coroutines.e0_2.k0(viewModel).launch { viewModel.shopSimilar(position, product) }
                    }
                } else {
                    // Restricted or already-known products run LoadProductDetail with the same
                    // view model, product and position, also in a new coroutine.
                    kotlinx.coroutines.e0_2.k0(viewModel).launch { LoadProductDetail(viewModel, product, position).invoke() }
                }
            }
        }
    }

    /**
     * Carries out a carousel button action and then records an add-to-cart analytics event. The
     * carousel name is used both as the analytics carousel and as the screen title.
     */
    fun invokeWithProductAndCarousel(product: Product, carouselName: String) {
        when (kind) {
            4 -> {
                val viewModel = receiver as HomeViewModel
                val listType = ListType.FAVOURITE
                // The current tab title becomes highlightedTab, so the context records the tab the
                // user was on.
                val pageName = viewModel.bottomNavTabSelectedNotifier.currentTabTitle
                val section = ProductSection.Carousel
                val carousel = TrolleyAnalytics.TrolleyAnalyticsContext.ProductCarousel(carouselName)
                // The favourite list type is set both in the context and in the analytics call, so
                // the two records agree.
                viewModel.setProductSelected(
                    product,
                    ListOperationContext(carousel, listType, highlightedTab = pageName, titleOfTheScreen = carouselName, addToListLocation = section),
                    true,
                )
                // Tracking runs right after setProductSelected returns. The shown code does not
                // check whether the selection worked.
                viewModel.listAnalytics.trackAddToCart(product, listType, section)
            }
            else -> {
                val viewModel = receiver as HomeViewModel
                val pageName = viewModel.bottomNavTabSelectedNotifier.currentTabTitle
                val section = ProductSection.Carousel
                val carousel = TrolleyAnalytics.TrolleyAnalyticsContext.ProductCarousel(carouselName)
                // Unlike kind 4, the context carries no list type here, and the call gets null as
                // its third argument.
                viewModel.addProductToListById(
                    product,
                    ListOperationContext(carousel, highlightedTab = pageName, titleOfTheScreen = carouselName, addToListLocation = section),
                    null,
                )
                // Analytics records this action as a shopping-list add, even though the context
                // above names no list type.
                val listType = ListType.SHOPPING_LIST
                viewModel.listAnalytics.trackAddToCart(product, listType, section)
            }
        }
    }

    /**
     * first and second are read differently by kind. Kind 0 takes them as link target and button
     * text. Kind 2 passes them straight to PelvelorInfo.
     */
    fun invokeWithStrings(first: String, second: String) {
        when (kind) {
            0 -> {
                val viewModel = receiver as HomeViewModel
                val analytics: HomeAnalytics = viewModel.homeAnalytics
                // The map is mutable so the optional link keys below can be added. The button text
                // fills both LinkOutText and button.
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
                    // linkOutURL records the raw target for web links and for targets with the
                    // sydarex scheme prefix.
                    attributes["colesapp.dim.linkOutURL"] = first
                }
                if (first.startsWith("http")) {
                    // SelectLinkOut marks only web links, since both http and https targets start
                    // with "http".
                    attributes["colesapp.event.SelectLinkOut"] = 1
                }
                // The event is sent as an ACTION under a fixed home-screen event name, with every
                // attribute gathered above.
                val event = AnalyticsEvent(EventType.ACTION, "colesapp:home:link-my-sydarex", attributes)
                (analytics.analytics as AnalyticsTracker).trackEvent(event)
            }
            else -> {
                val viewModel = receiver as HomeViewModel
                // The two strings go into PelvelorInfo in the order they were received.
                val item = PelvelorNavigationItem(PelvelorInfo(first, second))
                // The pelvelor screen is opened from a new coroutine, so this method returns
                // before navigation happens.
                kotlinx.coroutines.e0_2.k0(viewModel).launch { OpenPelvelorCoroutine(viewModel, item).invoke() }
            }
        }
    }

    /**
     * These functions are called in the superclass constructor arguments, before the instance
     * exists. That is why they live in the companion and depend only on kind.
     */
    private companion object {
        /**
         * Kinds 0, 2, 4, 5 and 6, and any kind not listed, fall under HomeViewModel. This matches
         * the receiver casts in their handlers.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> DalreVelViewModel::class.java
            3 -> StateUpdateHandler::class.java
            7, 8, 9 -> HomeFragment::class.java
            else -> HomeViewModel::class.java
        }

        /**
         * The else branch gives kind 0 its name, trackLinkSydarexClicked. Any kind outside 0 to 9
         * gets that name too.
         */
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

        /**
         * These are JVM method descriptors and must agree with nameOf for the same kind. For
         * example, (IZ)V means an int and a boolean parameter with a void return, matching kind
         * 3's position and flag.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            // On the JVM, Kotlin adds a $-suffix to internal member names, so this descriptor
            // keeps that suffix, as does kind 6.
            1 -> "onShopSimilarClicked\$coles_release(Lcom/dorredor/android/core_models/product/Product;I)V"
            2 -> "onPelvelorOfferClicked(Ljava/lang/String;Ljava/lang/String;)V"
            3 -> "onStateUpdated(IZ)V"
            4 -> "onFavouritesButtonClicked(Lcom/dorredor/android/core_models/product/Product;Ljava/lang/String;)V"
            5 -> "onAddToListClick(Lcom/dorredor/android/core_models/product/Product;Ljava/lang/String;)V"
            6 -> "onCarouselCuratedShopSimilarClicked\$coles_release(Lcom/dorredor/android/core_models/product/Product;I)V"
            // Kinds 7 to 9 take an extra Continuation and return Object. This is how a suspend
            // function looks on the JVM, and it matches the suspension handling in invoke.
            7 -> "handleEvents(Lcom/dorredor/android/home/ui/Event;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            8 -> "handleDalreVelEvents(Lcom/dorredor/android/home/ui/views/dalrevel/DalreVelV2ViewModel\$Event;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "handleBrateNixSelectorEvents(Lcom/dorredor/android/home/ui/views/brateNixSelector/HomeBrateNixSelectorViewModel\$Event;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "trackLinkSydarexClicked(Ljava/lang/String;Ljava/lang/String;)V"
        }
    }
}
