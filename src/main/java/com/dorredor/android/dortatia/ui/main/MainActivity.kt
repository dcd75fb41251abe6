/*
 * Hosts the main screen and links the view model, the navigation graph and the bottom-navigation
 * registry. onCreate pulls dependencies from the shared core component, builds MainViewModel
 * through its factory, sets aside any VIEW intent, inflates the layout and registers the tab
 * listeners in the shared BottomNavState. Links go from the launch intent, onNewIntent and
 * handleIntent to the view model, whose deeplinkActions flow comes back as navigation calls or
 * custom-tab opens. handleIntent and onStop share viewModel.dispatchPriority, and onDestroy
 * removes only the listeners this instance registered. Back presses count the fragments in nested
 * nav hosts to choose between default back and a return to the first tab.
 */
package com.dorredor.android.dortatia.ui.main

import app.session2.SessionIdHolder
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.room.migration.bundle.a_2
import app.task.CoreComponentHolder
import auth2.AuthorizationFetcher
import auth2.AuthResultContract
import com.dorredor.android.core_auth_legacy.IAuthorizerActivity as NavigationContract
import auth2.SignOutLauncher
import com.dorredor.android.core_ui.compose.component.BottomNavRegistry as BottomNavState
import com.dorredor.android.core_ui.compose.component.SyncListsCoroutine as ComposeNavHelper
import com.dorredor.android.core_ui.compose.component.CheckoutFlowCollector as ComposeNavListener
import com.dorredor.android.core_ui.compose.component.NavItemListener
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.dortatia.R
import com.medallia.digital.mobilesdk.r4_2
import componentbuilder.MainComponentBuilder
import app.device.DeviceInfo2
import appconfig.AppConfigDefaults as ConfigurationProvider
import app.di.AppComponent
import app.di.CoreComponent
import dagger.internal.Preconditions
import app.messaging3.CustomTabsColorBuilder
import debounce.DebounceProcessor
import app.deeplink.DeeplinkIntentHandler
import analytics.AppAnalytics as FeatureFlagChecker
import flowutils.collectWithLifecycle
import app.insets.WindowInsetsKeyboardListener
import app.navigation.IntentHolder
import app.navigation.actions.OpenUrlWithCustomTab
import com.dorredor.android.onboarding.ui.navigateAction
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import app.session.HomeDependencies as ListInteractor
import logging.Logger2
import app.dortatia.main.MainActivityDelegate
import app.dortatia.main.MainEventHandler
import app.dortatia.main.MainViewModel
import app.dortatia.main.MainViewModelFactory
import app.dortatia.main.NavigationTrigger
import app.dortatia.main.SplashPreDrawListener
import app.dortatia.main.StateEffectHandler
import app.dortatia.main.MainActivityHolder as ViewHolder
import maincomponent.MainComponent
import app.shopping.dependencies.ShoppingDependenciesImpl as TrolleyInteractor
import app.flow.ActivityEventBus
import java.util.Stack

/**
 * Serves as the authorization fetcher, deeplink intent handler and the legacy authorizer contract,
 * so other parts can start sign-in and pass links to it.
 */
class MainActivity : AppCompatActivity(), AuthorizationFetcher, DeeplinkIntentHandler, NavigationContract {

    // --- region Dependencies ---
    lateinit var viewBinding: CustomTabsColorBuilder
    /**
     * Set in onCreate before super.onCreate, so each lifecycle callback and the authorization
     * result callback find it initialised.
     */
    lateinit var viewModel: MainViewModel
    lateinit var appVersioningHandler: ActivityEventBus
    lateinit var appConfiguration: DeviceInfo2
    lateinit var sessionHandler: SessionIdHolder
    lateinit var logger: Logger2
    lateinit var navController: NavHostController
    lateinit var composeNavHelper: ComposeNavHelper

    /**
     * Intent captured at launch, but only if it was a VIEW action.
     * Used to ensure deeplinks are handled after initialization.
     */
    var initialIntent: Intent? = null

    /**
     * Registered as a field initializer, so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires; the callback only runs after onCreate has set
     * viewModel.
     */
    val authorizationLauncher = registerForActivityResult(AuthResultContract()) { result ->
        viewModel.authHandler.onAuthorizationResult(result)
    }

    val activityLifecycleHelper = SignOutLauncher(this)

    /**
     * Returns the same instance that activityLifecycleHelper holds; no new launcher is created per
     * read.
     */
    val signOutHandler: SignOutLauncher get() = activityLifecycleHelper

    val navigationStack = Stack<Any>()

    /**
     * Kept so onDestroy can check by identity whether the shared BottomNavState still holds this
     * instance's listeners.
     */
    private var tabSelectedListener: NavItemListener? = null
    private var tabReselectedListener: NavItemListener? = null

    /**
     * Runs at construction, before onCreate or any field that may need the debounce processor.
     */
    init {
        DebounceProcessor.ensureInitialized()
    }

    /**
     * Uses navController, which is only set in onCreate once the NavHostFragment is found.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    /**
     * The order matters: dependencies and the view model come first, then the launch intent is set
     * aside, then super.onCreate, layout and navigation, and only then the flow collectors that
     * need navController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Resolve Dependencies
        val componentBuilder = MainComponentBuilder()
        componentBuilder.coreComponent = CoreComponentHolder.coreComponent
        componentBuilder.activity = this
        // Each cast throws ClassCastException if the builder holds a core component or activity of
        // another type.
        val mainComponent = MainComponent(
            componentBuilder.coreComponent as CoreComponent,
            componentBuilder.activity as MainActivity
        )
        // Most dependencies below are read from this downcast AppComponent, so the core component
        // must really be one.
        val appComponent = mainComponent.coreComponent as AppComponent
        appVersioningHandler =
            Preconditions.checkNotNullFromComponent(appComponent.appVersioningHandlerProvider.get())
        appConfiguration = Preconditions.checkNotNullFromComponent(appComponent.appConfiguration())
        composeNavHelper =
            Preconditions.checkNotNullFromComponent(appComponent.composeNavHelperProvider.get())

        val userSession = appComponent.userSession()
        val screenTracker = Preconditions.checkNotNullFromComponent(appComponent.screenTracker())
        val eventTracker = Preconditions.checkNotNullFromComponent(appComponent.eventTrackerProvider.get())
        val userTracker = Preconditions.checkNotNullFromComponent(appComponent.userTracker())
        val experiments = Preconditions.checkNotNullFromComponent(appComponent.experimentsProvider.get())
        val appTracker = Preconditions.checkNotNullFromComponent(appComponent.appTracker())
        val purchaseTracker =
            Preconditions.checkNotNullFromComponent(appComponent.purchaseTrackerProvider.get())
        val searchTracker = Preconditions.checkNotNullFromComponent(appComponent.searchTrackerProvider.get())
        val errorTracker = Preconditions.checkNotNullFromComponent(appComponent.errorTrackerProvider.get())
        val adManager = Preconditions.checkNotNullFromComponent(appComponent.adManager())
        val userIdProvider = Preconditions.checkNotNullFromComponent(appComponent.userIdProvider())
        val productRepository = Preconditions.checkNotNullFromComponent(appComponent.coroutineScopes())
        val trolleyInteractor = TrolleyInteractor(
            appComponent.trolleyStoreProvider.get(),
            appComponent.cncRepository(),
            appComponent.trolleyProductAggregatorProvider.get(),
            appComponent.userIdProviderProvider.get()
        )
        val listRepository = appComponent.listRepository()
        val favouritesRepository = appComponent.favouritesRepository()
        val bannerProvider = appComponent.bannerProvider()
        val offersRepository = appComponent.offersRepository()
        val couponRepository = appComponent.couponRepository()
        val loyaltyRepository = appComponent.loyaltyRepository()
        val inboxRepository = appComponent.inboxRepository()
        val listInteractor = ListInteractor(
            appComponent.accountManagerProvider.get(),
            appComponent.cartRepositoryProvider.get(),
            appComponent.messageBusProvider.get(),
            appComponent.policyService(),
            appComponent.navigationHandlerProvider.get(),
            appComponent.trolleyProductAggregatorProvider.get(),
            appComponent.productTracerProvider.get(),
            appComponent.sessionRefreshHandlerProvider.get(),
            appComponent.userIdProviderProvider.get(),
            appComponent.listStateProviderProvider.get(),
            appComponent.appLaunchMonitorProvider.get()
        )
        val authorizer = Preconditions.checkNotNullFromComponent(appComponent.authorizerProvider.get())
        val featureFlags = Preconditions.checkNotNullFromComponent(appComponent.trackingAnalytics())
        val messageBus = Preconditions.checkNotNullFromComponent(appComponent.messageBus())
        val inboxTracker = Preconditions.checkNotNullFromComponent(appComponent.inboxTracker())
        val eventFilterEngine =
            Preconditions.checkNotNullFromComponent(appComponent.eventFilterEngineProvider.get())
        val deeplinkNavigator = mainComponent.deeplinkNavigator()
        // This and secondaryFeatureFlagChecker are two separate wrappers around
        // trackingAnalytics(), passed in two different factory slots.
        val featureFlagChecker =
            FeatureFlagChecker(Preconditions.checkNotNullFromComponent(appComponent.trackingAnalytics()))
        val firebaseTracker =
            Preconditions.checkNotNullFromComponent(appComponent.firebaseTrackerProvider.get())
        val marketingTracker =
            Preconditions.checkNotNullFromComponent(appComponent.marketingTrackerProvider.get())
        val termsManager = appComponent.termsManager()
        val deeplinkParser = Preconditions.checkNotNullFromComponent(appComponent.deeplinkParserProvider.get())
        val shoppingCartStore =
            Preconditions.checkNotNullFromComponent(appComponent.shoppingCartStoreProvider.get())
        val foregroundObserver = Preconditions.checkNotNullFromComponent(
            appComponent.appOnForegroundLifecycleObserverProvider.get()
        )
        val secondaryFeatureFlagChecker =
            FeatureFlagChecker(Preconditions.checkNotNullFromComponent(appComponent.trackingAnalytics()))
        val navigationDataProvider = appComponent.navigationDataProvider()
        val configurationProvider =
            Preconditions.checkNotNullFromComponent(appComponent.configurationProvider())
        val deviceConfigHolder = Preconditions.checkNotNullFromComponent(appComponent.deviceConfigHolder())
        val productTracer = Preconditions.checkNotNullFromComponent(appComponent.productTracer())
        val cartRepository = Preconditions.checkNotNullFromComponent(appComponent.cartRepository())
        val timeSource = Preconditions.checkNotNullFromComponent(appComponent.timeSourceProvider.get())

        // Build the view model through its factory
        val viewModelFactory = MainViewModelFactory(
            timeSource,
            foregroundObserver,
            authorizer,
            productRepository,
            userIdProvider,
            configurationProvider,
            cartRepository,
            deviceConfigHolder,
            productTracer,
            shoppingCartStore,
            eventFilterEngine,
            featureFlags,
            deeplinkParser,
            experiments,
            couponRepository,
            inboxRepository,
            listRepository,
            listInteractor,
            offersRepository,
            appTracker,
            firebaseTracker,
            searchTracker,
            screenTracker,
            purchaseTracker,
            errorTracker,
            eventTracker,
            marketingTracker,
            inboxTracker,
            userTracker,
            bannerProvider,
            navigationDataProvider,
            userSession,
            loyaltyRepository,
            termsManager,
            adManager,
            trolleyInteractor,
            favouritesRepository,
            messageBus,
            featureFlagChecker,
            deeplinkNavigator,
            secondaryFeatureFlagChecker
        )
        // The provider is keyed to this activity, so on recreation it returns the existing
        // MainViewModel and the factory built above is not used again.
        viewModel = androidx.lifecycle.ViewModelProvider(mainComponent.activity, viewModelFactory).get(MainViewModel::class.java)

        sessionHandler = Preconditions.checkNotNullFromComponent(appComponent.sessionHandler())
        logger = Preconditions.checkNotNullFromComponent(appComponent.logger())

        // Only a fresh launch (no saved state) with a VIEW action yields a link; on recreation,
        // such as a rotation, the same link is not handled again.
        val deeplinkIntent =
            if (savedInstanceState == null && intent.action == Intent.ACTION_VIEW) {
                Intent(Intent.ACTION_VIEW, intent.data).also {
                    // The data moves into the new Intent and is removed from the launch intent, so
                    // no later reader of getIntent() sees it again.
                    intent.data = null
                }
            } else {
                null
            }

        initialIntent = deeplinkIntent
        // Cleared in every case, including non-VIEW launches and recreation.
        intent.data = null

        super.onCreate(savedInstanceState)

        installSplashScreen()

        val contentView = findViewById<View>(android.R.id.content)
        // Registered on the content view's ViewTreeObserver, so it is consulted before each draw
        // of that view.
        val splashPreDrawListener = SplashPreDrawListener(this, contentView)
        contentView.viewTreeObserver.addOnPreDrawListener(splashPreDrawListener)

        val rootView = layoutInflater.inflate(R.layout.main_activity, null, false)
        val rootLayout = rootView as FrameLayout
        val mainNavHost: FragmentContainerView? = r4_2.L(rootView, R.id.main_nav_host)
        // The anchor is only looked up once the nav host is found, so the error below names the
        // first missing view. Example: if main_nav_host is missing, the message names
        // main_nav_host, even if the anchor is missing too.
        val snackbarAnchor: View? = if (mainNavHost != null) r4_2.L(rootView, R.id.snackbar_anchor) else null
        if (mainNavHost == null || snackbarAnchor == null) {
            val missingViewId = if (mainNavHost == null) R.id.main_nav_host else R.id.snackbar_anchor
            throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(missingViewId)
            )
        }
        // The root layout is passed twice, as root and as the frame layout, followed by the two
        // views checked above.
        viewBinding = CustomTabsColorBuilder(rootLayout, rootLayout, mainNavHost, snackbarAnchor)
        setContentView(viewBinding.root)

        // Runs after setContentView; a non-null result of a_2.k2 for the set-aside intent goes to
        // handleLink. initialIntent itself is not cleared here.
        initialIntent?.let { pending ->
            a_2.k2(pending)?.let { viewModel.handleLink(it) }
        }

        appVersioningHandler.observeEvents(this, null)

        // Initialize Navigation and Register Compose Bridge
        val navHost = supportFragmentManager.findFragmentById(
            R.id.main_nav_host
        ) as NavHostFragment

        val controller = navHost.navController
        val nav = controller as NavHostController
        this.navController = nav

        val navHelper = composeNavHelper
        // The two listeners differ only in their last argument; they go in both the fields and the
        // shared BottomNavState so onDestroy can tell whether they are still this instance's.
        val navigationDelegate = MainActivityDelegate(0, this)
        controller.addOnDestinationChangedListener(ComposeNavListener(navHelper))
        val tabSelected = NavItemListener(navigationDelegate, navHelper, nav, 0)
        val tabReselected = NavItemListener(navigationDelegate, navHelper, nav, 1)
        tabSelectedListener = tabSelected
        tabReselectedListener = tabReselected
        BottomNavState.onTabSelected = tabSelected
        BottomNavState.onTabReselected = tabReselected

        // Flow Collection
        // Collected before configUpdates, so the actions of the link that RETRY hands to
        // handleIntent find a collector.
        collectWithLifecycle(viewModel.deeplinkActions, this, {
            // A custom-tab action passes its url to a_2.P1; every other action becomes a
            // navigation call on the NavController, resolved with this activity's resources.
            if (it is OpenUrlWithCustomTab) a_2.P1(this, it.url, null) else navController.navigateAction(it, resources)
        })
        // Collected once, not again on each start: the state flow would hand RETRY on again, and each
        // RETRY adds the collectors that it starts once more.
        lifecycleScope.launchWhenStarted { viewModel.configUpdates.collect { MainEventHandler(this@MainActivity, 0)(it) } }

        // Handed to the insets listener set on the decor view; if window or its decor view is
        // null, no listener is set.
        val keyboardHandler = ViewHolder(this)

        window?.decorView?.setOnApplyWindowInsetsListener(
            WindowInsetsKeyboardListener(this, keyboardHandler)
        )

        // True only for portrait; landscape and undefined orientations give false.
        viewModel.orientationState.isPortrait =
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    }

    /**
     * Only ActivityNotFoundException is caught: it is logged and a snackbar is shown on the anchor
     * view; any other exception reaches the caller.
     */
    override suspend fun fetchAuthorization(requestData: AuthorizationRequestData) {
        try {
            viewModel.authHandler.authorize(authorizationLauncher, requestData)
        } catch (exception: ActivityNotFoundException) {
            logger.error(exception)
            e0_2.E0(
                viewBinding.snackbarAnchor,
                getString(R.string.browser_unavailable_error),
                null,
                null,
                null,
                30
            ).show()
        }
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            // Set before the intent is checked, so even an intent that gives no link marks the
            // next dispatch as deeplink-driven, until onStop resets it.
            viewModel.dispatchPriority = NavigationTrigger.DEEPLINK_INITIATED
            val deeplink = a_2.k2(it)
            // Cleared after a_2.k2 has read the intent, so the same data is not handled twice.
            it.data = null

            val deeplinkViewModel = viewModel
            val uriScheme = getString(R.string.deeplink_scheme_colesapp)
            if (deeplink != null) {
                // Fall back to the default routes when no configuration has been loaded yet
                val routes = deeplinkViewModel.configurationRepository.configuration.value?.deeplinkRoutes
                    ?: ConfigurationProvider.urlPatternsByRoute
                // Launched in viewModelScope on the background dispatcher, so opening the link is
                // not tied to this activity's lifecycle.
                deeplinkViewModel.viewModelScope.launch(deeplinkViewModel.dispatcherProvider.background) {
                    deeplinkViewModel.openDeeplink(deeplink, uriScheme, routes)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleLink runs first for every new intent; in the else branch below, handleIntent also
        // processes the same intent.
        intent?.let { a_2.k2(it) }?.let { viewModel.handleLink(it) }

        if (viewModel.shouldShowWhatsNew) {
            // navigateToOnboarding copies intent.data into the onboarding intent, so the data is
            // only cleared after that call.
            navigateToOnboarding(intent)
            intent?.let { it.data = null }
        } else {
            handleIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        val mainViewModel = viewModel
        // Launched in viewModelScope on every resume, so dispatchEffectIfNeeded runs each time the
        // activity returns to the foreground.
        mainViewModel.viewModelScope.launch {
            mainViewModel.dispatchEffectIfNeeded()
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Each touch or key event calls refreshIfExpired.
        sessionHandler.refreshIfExpired()
    }

    /** A session time-out reported by the network layer. */
    suspend fun handleSyncRequest(request: Any?) = viewModel.onSessionTimeout(request)

    override fun onStop() {
        super.onStop()
        // Resets the flag that handleIntent sets, so dispatches after the activity is hidden are
        // treated as system-initiated unless a new link arrives.
        viewModel.dispatchPriority = NavigationTrigger.SYSTEM_INITIATED
    }

    override fun onDestroy() {
        // Cleared only if still the same object, so listeners that another instance has since put
        // in the shared registry stay.
        if (BottomNavState.onTabSelected === tabSelectedListener) BottomNavState.onTabSelected = null
        if (BottomNavState.onTabReselected === tabReselectedListener) BottomNavState.onTabReselected = null
        tabSelectedListener = null
        tabReselectedListener = null
        super.onDestroy()
    }

    /**
     * Walks down the primary navigation fragment at each level and returns initialCount adjusted
     * for each level. A NavHostFragment adds the number of fragment destinations on its back
     * stack; any other primary fragment subtracts one. Example: from 0, a NavHostFragment with two
     * fragment destinations gives 2, its own primary plain fragment gives 1, and that fragment has
     * no children, so the result is 1.
     */
    fun countChildFragments(fragment: Fragment?, initialCount: Int): Int {
        if (fragment == null) return initialCount
        var count = initialCount

        if (fragment.childFragmentManager.fragments.size > 0) {
            val next = fragment.childFragmentManager.primaryNavigationFragment
            if (next is NavHostFragment) {
                // Graph entries on the back stack are dropped by the filter; only fragment
                // destinations are counted.
                val destinations = next.navController.currentBackStack.value.map { it.destination }
                    .filterIsInstance<FragmentNavigator.Destination>()
                logger.debug("NAV", "primaryHost: \n${destinations.joinToString("\n") { it.toString() }}")
                count += destinations.size
            } else if (next != null) {
                logger.debug("NAV", "primaryFragment: ${next.javaClass.simpleName}")
                count--
            }
            // If children exist but none is primary, next is null and the next call returns count
            // unchanged.
            return countChildFragments(next, count)
        }
        return count
    }

    /**
     * A positive count from the nested hosts means default back handling; otherwise back may
     * instead return the user to the first bottom-navigation tab.
     */
    override fun onBackPressed() {
        val host = supportFragmentManager.primaryNavigationFragment
        val fragment = host?.childFragmentManager?.primaryNavigationFragment
        val totalChildren = countChildFragments(fragment, 0)

        logger.debug("NAV", "On back pressed children: $totalChildren")

        if (totalChildren > 0) {
            super.onBackPressed()
            return
        }

        // If no item is checked, currentTab is null and still differs from startTab, so the tab
        // logic below runs; first() needs at least one menu item.
        val currentTab = BottomNavState.menuItems.values.firstOrNull { it.isChecked }?.id
        val startTab = BottomNavState.menuItems.values.first().id

        if (currentTab != startTab) {
            val destination = navController.currentBackStackEntry?.destination
            if (destination == null) {
                super.onBackPressed()
                return
            }
            // Compare the enclosing graph, if any, with the first bottom navigation tab
            val destinationId = destination.parent?.id ?: destination.id
            val tab = BottomNavState.menuItems.values.first()

            // When the match holds, back is consumed by the matching listener: reselect if the
            // first tab is already checked, select otherwise.
            if (destinationId == tab.id) {
                if (tab.isChecked) {
                    BottomNavState.onTabReselected?.invoke(tab)
                } else {
                    BottomNavState.onTabSelected?.invoke(tab)
                }
                return
            }
        }

        // Reached on the start tab, when no graph matches, or when the count was not positive.
        super.onBackPressed()
    }

    fun navigateToOnboarding(intent: Intent?) {
        val packageName = appConfiguration.packageName
        // The shared intent is changed in place; assigning flags replaces earlier flags, while
        // extras and data set here overwrite those of earlier calls.
        val onboardingIntent = IntentHolder.sharedIntent.apply {
            setClassName(
                packageName,
                "com.dorredor.android.onboarding.ui.OnboardingActivity"
            )
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION

            putExtra(ONBOARDING_ACTIVITY_EXTRA, "extra")
            // Copies the incoming link, if any, so onboarding receives it.
            data = intent?.data
        }

        startActivity(onboardingIntent)
        // overridePendingTransition(0, 0) follows finish so no exit animation plays, matching the
        // NO_ANIMATION flag on the new activity.
        finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * The key under which navigateToOnboarding adds its extra to the onboarding intent.
         */
        private const val ONBOARDING_ACTIVITY_EXTRA = "onboardingactivity.extra"
    }
}
