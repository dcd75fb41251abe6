/*
 * A screen where the user picks one option from a recycler list and saves the choice. onAttach
 * builds the view model first, since onViewCreated reads it. Each dependency except
 * AddressFormModeResolver comes from the app component and goes into
 * ChangeBrateNixViewModelFactory. onViewCreated wires the toolbar and copies the mode argument
 * into the view model. It then gives the list one delegate whose two selection callbacks feed the
 * view model, and collects the view model's navigation, dialog, message and state flows.
 */
package com.dorredor.android.bratenix.ui

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import analytics2.TrackingAnalytics as AnalyticsClient
import app.orderdetails.FragmentArgumentLoader
import au.com.melmeren.point.net.engine.k1_2
import app.dranetor.BrateNixBinding
import app.profile3.BrowseAsGuestUseCase
import app.velralix.search.ClickHandler
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixBundle
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import app.factory.ComponentFactory
import app.di.AppComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import app.fulfilment.ui.AddressFormModeResolver
import app.fulfilment.ui.BrateNixItemDelegate
import app.engine2.DispatcherProvider
import app.session2.BrateNixChangeEmitter
import extensions.Extensions
import app.ixtevel.FeatureFlagProvider
import app.analytics.products.AnalyticsHolder
import injection.FragmentComponentBuilder
import kotlinx.coroutines.e0_2
import logging.Logger2
import app.ui.cart.CtaUtils
import app.reflect.CoroutineLauncher
import app.session.ProfileSyncManager
import app.profile.ProfileRepository
import app.shopping3.ChangeBrateNixViewModel
import app.shopping3.ChangeBrateNixViewModelFactory
import app.shopping3.SendBrateNixChangeEvent
import app.shopping3.BrateNixEventHandler
import app.shopping3.BrateNixSelectionFunction
import app.shopping3.BrateNixViewStateObserver
import app.galrinex.BrateNixUseCase

class ChangeBrateNixFragment : DataBindingFragment<BrateNixBinding>() {
    /**
     * Assigned in onAttach from the app component.
     */
    lateinit var logger: Logger2
    /**
     * Assigned in onAttach. Reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChangeBrateNixViewModel
    /**
     * Bound to the "changeBrateNixMode" argument key. Its value is read once, in onViewCreated.
     */
    val selectionModeArg = k1_2.E0(FragmentArgumentLoader(this, "changeBrateNixMode", null, 22))

    override fun layoutId(): Int = R.layout.change_shopping_method_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The builder only carries the core component and this fragment, which are read straight
        // back. Each cast throws ClassCastException if the stored object has another type.
        val builder = FragmentComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val coreComponent = builder.coreComponent as CoreComponent
        val fragment = builder.fragment as ChangeBrateNixFragment
        val componentFactory = ComponentFactory(coreComponent, fragment)
        // Every dependency lookup casts the core component to AppComponent, so a core component of
        // any other type fails here.
        val logger: Logger2 = (componentFactory.coreComponent as AppComponent).logger()
        e0_2.E(logger)
        this.logger = logger
        val brateNixUseCase: BrateNixUseCase =
            (componentFactory.coreComponent as AppComponent).brateNixUseCase()
        e0_2.E(brateNixUseCase)
        val dispatcherProvider: DispatcherProvider =
            (componentFactory.coreComponent as AppComponent).dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val profileSyncManager: ProfileSyncManager =
            (componentFactory.coreComponent as AppComponent).profileSyncManager()
        // Built directly, not looked up in the app component like the other arguments.
        val formResolver = AddressFormModeResolver()
        val changeEmitter: BrateNixChangeEmitter =
            (componentFactory.coreComponent as AppComponent).brateNixChangeEmitter()
        e0_2.E(changeEmitter)
        val analyticsClient: AnalyticsClient = (componentFactory.coreComponent as AppComponent).analyticsClient()
        e0_2.E(analyticsClient)
        // The analytics client reaches the factory wrapped in an AnalyticsHolder, not as the bare
        // client.
        val analyticsHolder = AnalyticsHolder(analyticsClient)
        val featureFlagProvider: FeatureFlagProvider =
            (componentFactory.coreComponent as AppComponent).featureFlagProvider()
        e0_2.E(featureFlagProvider)
        val profileRepository: ProfileRepository = (componentFactory.coreComponent as AppComponent).profileRepository()
        e0_2.E(profileRepository)
        val profileCompletionCheck: BrowseAsGuestUseCase =
            (componentFactory.coreComponent as AppComponent).profileCompletionCheck()
        // The arguments are positional, so their order must match the factory's constructor
        // parameters.
        val factory = ChangeBrateNixViewModelFactory(
            brateNixUseCase,
            dispatcherProvider,
            profileSyncManager,
            formResolver,
            changeEmitter,
            analyticsHolder,
            featureFlagProvider,
            profileRepository,
            profileCompletionCheck,
        )
        val viewModelOwner = componentFactory.fragment as ChangeBrateNixFragment
        // The factory is used only when this fragment's ViewModelStore holds no
        // ChangeBrateNixViewModel yet. Otherwise the existing instance is returned, so state
        // survives configuration changes.
        viewModel = androidx.lifecycle.ViewModelProvider(viewModelOwner, factory).get(ChangeBrateNixViewModel::class.java) as ChangeBrateNixViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Linking the toolbar to the nav controller lets its up button pop the back stack.
        val toolbar = viewBinding.toolbar
        Extensions.setupWithNavController(toolbar, CtaUtils.findNavController(this))

        // Launched before selectionMode is assigned below, with null as the second argument to
        // SendBrateNixChangeEvent.
        Extensions.launch(e0_2.k0(viewModel), block = SendBrateNixChangeEvent(viewModel, null))

        // The argument is cast to a non-null ChangeBrateNixBundle. A missing or differently
        // typed argument throws here.
        viewModel.selectionMode = selectionModeArg.value as ChangeBrateNixBundle
        // Key 0 is the only delegate registered, so every row in the adapter is drawn by
        // BrateNixItemDelegate.
        val delegatesWithSelection = SparseArray<AdapterDelegate>()
        delegatesWithSelection.put(
            0,
            BrateNixItemDelegate(
                BrateNixSelectionFunction(0, viewModel),
                BrateNixSelectionFunction(1, viewModel)
            )
        )
        viewBinding.methodsRecycler.adapter = DelegateAdapter(delegatesWithSelection)

        // The save click is handled by ClickHandler, which receives index 19 and this fragment.
        viewBinding.saveButton.setOnClickListener(ClickHandler(19, this))

        // All four flows are collected against viewLifecycleOwner, so collection follows the
        // view's lifecycle, not the fragment's. Dialogs, the blocking progress and the view state
        // share one observer class, told apart by the index passed (0, 1, 2).
        CoroutineLauncher.collectWithLifecycle(
            viewModel.navigationEvents,
            viewLifecycleOwner,
            BrateNixEventHandler(this)
        )
        CoroutineLauncher.collectWithLifecycle(
            viewModel.messageDialog,
            viewLifecycleOwner,
            BrateNixViewStateObserver(this, 0)
        )
        CoroutineLauncher.collectWithLifecycle(
            viewModel.viewState,
            viewLifecycleOwner,
            BrateNixViewStateObserver(this, 2)
        )
        CoroutineLauncher.collectWithLifecycle(
            viewModel.dialogEvents,
            viewLifecycleOwner,
            BrateNixViewStateObserver(this, 1)
        )
    }
}
