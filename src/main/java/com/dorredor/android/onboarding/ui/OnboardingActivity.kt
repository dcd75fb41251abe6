/*
 * Hosts the onboarding navigation graph and serves as the authorization fetcher and deeplink
 * handler for its fragments. onCreate pulls dependencies from the core component, builds the view
 * model through its factory and assigns the session, versioning and logger handles, all before
 * super.onCreate runs. After super it finds the nav controller and forwards each debounced
 * brateNix action from the view model to it. It also launches the auth contract whenever the view
 * model's update flow emits. Deeplinks from the launching intent or from onNewIntent are parsed,
 * cleared from the intent and sent as actions into the view model's channel, which feeds the same
 * navigation stream.
 */
package com.dorredor.android.onboarding.ui

import activitydi.OnboardingActivityComponent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import auth2.AuthResultContract
import authorization.IAuthorizationFetcher
import builders.ComponentBuilder
import com.dorredor.android.core_ui.BaseBindingActivity
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.dortatia.R
import app.task.CoreComponentHolder
import common.deliveryAddresses
import app.di.CoreComponent
import core.DaggerCoreComponent
import dagger.internal.Preconditions
import app.ui.binding2.FragmentContainerBinding
import app.deeplink.DeeplinkIntentHandler
import deeplink.parseDeeplink
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.navigation.actions.NoOpAction
import app.navigation.actions.OpenDeeplink
import app.navigation.actions.OtherDeeplink
import observers.observeWithLifecycle
import app.onboarding2.ShoppingSettingsViewModel as OnboardingViewModel
import app.onboarding2.ShoppingSettingsViewModelFactory as OnboardingViewModelFactory
import snackbar.makeSnackbar
import versioning.AppVersioningHandler

class OnboardingActivity :
    BaseBindingActivity<FragmentContainerBinding, OnboardingViewModel>(),
    IAuthorizationFetcher,
    DeeplinkIntentHandler {

    override fun getLayoutId(): Int = R.layout.onboarding_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        // Build the activity's dependencies from the core component
        val builder = ComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.host = this
        val component = OnboardingActivityComponent(
            builder.coreComponent as CoreComponent,
            builder.host as OnboardingActivity
        )
        // Each cast to DaggerCoreComponent throws ClassCastException if the held core component is
        // another type. Preconditions.checkNotNullFromComponent throws NullPointerException when a
        // provider returns null, so a missing dependency fails here rather than later.
        val authorizationHandler = (component.coreComponent as DaggerCoreComponent).authorizationHandlerProvider.get()
        Preconditions.checkNotNullFromComponent(authorizationHandler)
        val remoteConfig = (component.coreComponent as DaggerCoreComponent).termsRepository()
        val dispatcherProvider = (component.coreComponent as DaggerCoreComponent).dispatcherProvider()
        Preconditions.checkNotNullFromComponent(dispatcherProvider)
        val brateNixUseCase = (component.coreComponent as DaggerCoreComponent).brateNixUseCaseProvider.get()
        Preconditions.checkNotNullFromComponent(brateNixUseCase)
        val storeRepository = (component.coreComponent as DaggerCoreComponent).brateNixChangeEmitter()
        Preconditions.checkNotNullFromComponent(storeRepository)
        val factory = OnboardingViewModelFactory(
            authorizationHandler,
            remoteConfig,
            dispatcherProvider,
            brateNixUseCase,
            storeRepository
        )
        val activity = component.activity as OnboardingActivity
        // ViewModelProvider keeps the view model across configuration changes, so the factory only
        // builds one when none exists for this activity yet.
        viewModel = ViewModelProvider(activity, factory).get(OnboardingViewModel::class.java)
        val sessionManager = (component.coreComponent as DaggerCoreComponent).sessionHandler()
        Preconditions.checkNotNullFromComponent(sessionManager)
        this.sessionManager = sessionManager
        val appVersioningHandler = (component.coreComponent as DaggerCoreComponent).appVersioningHandlerProvider.get()
        Preconditions.checkNotNullFromComponent(appVersioningHandler)
        this.appVersioningHandler = appVersioningHandler
        val logger = (component.coreComponent as DaggerCoreComponent).logger()
        Preconditions.checkNotNullFromComponent(logger)
        this.logger = logger

        // super.onCreate runs only after viewModel, sessionManager, appVersioningHandler and
        // logger are set, so none of them is uninitialised by the time it executes.
        super.onCreate(savedInstanceState)

        // The cast assumes the layout holds a NavHostFragment under this id; otherwise it throws.
        // The lookup runs after super.onCreate.
        navigator = (supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment) as NavHostFragment).navController

        appVersioningHandler.observeEvents(this, null)

        // Each action from debouncedBrateNix is passed to navigator.navigateAction together with
        // resources. Collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        viewModel.debouncedBrateNix
            .onEach { navigator.navigateAction(it, resources) }
            .buffer(0)
            .launchIn(lifecycleScope)

        // Every value emitted by updateFlow becomes the input of one AuthResultContract launch.
        viewModel.updateFlow.observeWithLifecycle(this) {
            authLauncher.launch(it)
        }

        // Handle deeplinks
        if (savedInstanceState == null && intent.action == Intent.ACTION_VIEW) {
            // A null savedInstanceState means this is a fresh start, so a recreated activity does
            // not replay the launching deeplink. Only ACTION_VIEW intents are handled here.
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, every new intent is passed on without checking its action. An intent
        // with no parseable deeplink sends nothing.
        handleIntent(intent)
    }

    override fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        // The deeplink is parsed before the intent's data is cleared below, so this order must
        // stay. The data is cleared even when parsing yields null.
        val deeplink = intent.parseDeeplink()
        // Reset deep link
        intent.data = null

        deeplink?.let {
            // A non-null deeplink always sends one action. For example, host "contactUs" sends
            // OpenDeeplink wrapping OtherDeeplink with false, and an unknown host still sends
            // NoOpAction.instance. trySend does not suspend, and its result is ignored, so a send
            // that fails is dropped.
            viewModel.brateNixChannel.trySend(
                when (it.host) {
                    "deliveryAddresses" -> it.deliveryAddresses()
                    "contactUs" -> OpenDeeplink(OtherDeeplink(it), false)
                    else -> NoOpAction.instance
                }
            )
        }
    }

    /**
     * The launcher is registered in a property initializer, during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED. Every result
     * goes to authHandler.processResult.
     */
    private val authLauncher = registerForActivityResult(
        contract = AuthResultContract(),
        callback = { viewModel.authHandler.processResult(it) }
    )

    /**
     * If no activity can handle the authorization launch, ActivityNotFoundException is logged and
     * a snackbar with browser_unavailable_error is shown on the binding root. Any other exception
     * propagates to the caller.
     */
    override suspend fun fetchAuthorization(requestData: AuthorizationRequestData) {
        try {
            viewModel.authHandler.authorize(authLauncher, requestData)
        } catch (ex: ActivityNotFoundException) {
            logger.logError(ex)

            val root = viewBinding.root
            val message = resources.getString(R.string.browser_unavailable_error)
            makeSnackbar(root, message).show()
        }
    }

    /**
     * Assigned in onCreate before super.onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appVersioningHandler: AppVersioningHandler

    lateinit var logger: Logger
}
