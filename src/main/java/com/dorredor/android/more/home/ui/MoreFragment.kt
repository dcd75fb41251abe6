/*
 * Hosts the More menu screen. onAttach builds a per-screen component from the shared core
 * component and uses its dependencies to create a MoreViewModel; the lifecycle runs this before
 * onViewCreated, which needs the lateinit viewModel. onViewCreated binds the view model's flows
 * and LiveData to a delegate-backed list. When the is640x480 flag is true, it also drives a nested
 * NavHostFragment for detail screens, with a destination listener that onDestroyView removes.
 */
package com.dorredor.android.more.home.ui

import accountlist.LoggedInDelegate
import accountlist.LoggedOutDelegate
import app.adapter.DelegateAdapter
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.room.migration.bundle.a_2
import app.catalogue3.CatalogueCallback
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import app.holder.ComponentHolder
import app.task.CoreComponentHolder
import core.launchInScope
import core.onEachValue
import app.databinding7.MoreMenuBinding
import app.di.AppComponent
import app.di.CoreComponent
import componentbuilder.MoreComponentBuilder as ComponentFactory
import factory.FactoryMarker
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.merge
import app.more.home.MoreEventCollector
import app.more.home.MoreItemClickReference
import app.more.home.MoreMenuLambda
import app.more.home.MoreViewModel
import app.more.home.MoreViewModelFactory
import app.productlist.more.MoreItemDelegate
import androidx.navigation.NavGraph
import observe.launchObserve
import app.list.validation.ProductScope
import kotlin.Pair
import app.more.home.MoreDestinationListener
import app.shared.AppUtils

class MoreFragment() : DataBindingFragment<MoreMenuBinding>() {
    /**
     * Assigned only in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MoreViewModel
    val moreViewModel: MoreViewModel get() = viewModel
    var dialog: AlertDialog? = null
    var loadingDialog: AlertDialog? = null

    /**
     * Inflated once per fragment instance; later onViewCreated calls on the same instance find it
     * already set and skip setGraph.
     */
    var detailGraph: NavGraph? = null
    @JvmField
    var navHostFragment: NavHostFragment? = null
    /**
     * Kept so that onDestroyView can remove the exact listener instance it registered.
     */
    private var destinationListener: MoreDestinationListener? = null

    override fun layoutId(): Int = R.layout.more_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Chooses single or two-pane from a resource flag that varies with device configuration;
        // the same value reaches the view model factory as isTwoPane.
        val shouldHaveTwoPanes = context.resources.getBoolean(R.bool.is640x480)

        // build the screen's component from the app-wide core component
        val builder = ComponentFactory(null as FactoryMarker?)
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.host = this
        builder.extra = shouldHaveTwoPanes
        e0_2.B(MoreFragment::class.java, builder.host as MoreFragment)
        e0_2.B(Boolean::class.javaObjectType, builder.extra as Boolean)
        e0_2.B(CoreComponent::class.java, builder.coreComponent as CoreComponent)
        // This holder (kind 24) stores its second argument in third: it keeps core, flag and host
        // as first, second and third, and the reads below depend on that order.
        val component = ComponentHolder(
            builder.coreComponent as CoreComponent,
            builder.host as MoreFragment,
            builder.extra as Boolean
        )

        val core = component.first as AppComponent
        e0_2.E(core.buildConfig())
        val isTwoPane = component.second as Boolean
        val sessionManager = core.sessionManager()
        e0_2.E(sessionManager)
        val screenTracker = core.profileSyncManager()
        val featureFlags = core.accountAuthUseCase()
        val customerRepository = core.navigationDataProvider()
        val utils = AppUtils()
        val storeRepository = core.dispatcherProvider()
        e0_2.E(storeRepository)
        val storeSelection = core.storeSelection()
        e0_2.E(storeSelection)
        val urlProvider = core.urlProvider()
        e0_2.E(urlProvider)
        val webLinkProvider = core.webLinkProvider()
        e0_2.E(webLinkProvider)
        val accountState = core.accountStateProvider.get()
        e0_2.E(accountState)
        val authRepository = core.authRepository()
        e0_2.E(authRepository)
        val analyticsTracker = core.appInfoRepository()
        val loyaltyRepository = core.bannerProvider()
        val profileRepository = core.brateNixUseCase()
        e0_2.E(profileRepository)
        val configRepository = core.configRepository()
        e0_2.E(configRepository)
        val viewModelFactory = MoreViewModelFactory(
            storeSelection, storeRepository, configRepository, webLinkProvider, urlProvider,
            analyticsTracker, screenTracker, featureFlags, sessionManager, authRepository,
            accountState, loyaltyRepository, customerRepository, profileRepository, utils, isTwoPane
        )
        val fragment = component.third as MoreFragment
        // The provider is scoped to this fragment (component.third is the host passed in above).
        // An existing MoreViewModel is reused across configuration changes, and the factory runs
        // only when none is stored yet.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, viewModelFactory).get(MoreViewModel::class.java) as MoreViewModel
        e0_2.E(core.configRepository())
    }

    override fun onDestroyView() {
        val listener = destinationListener
        // Unregisters before the view goes away so the nav controller stops calling back into this
        // fragment. In single-pane layouts both values are null, so nothing is removed.
        if (listener != null) navHostFragment?.navController?.removeOnDestinationChangedListener(listener)
        destinationListener = null
        super.onDestroyView()
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (view.resources.getBoolean(R.bool.is640x480)) {
            // In two-pane layouts the layout must contain R.id.moreNavContainer as a
            // NavHostFragment; otherwise this non-null cast throws.
            navHostFragment = childFragmentManager.findFragmentById(R.id.moreNavContainer) as NavHostFragment
            val navController = navHostFragment!!.navController
            val inflater = navController.navInflater

            // initialise new detail graph here
            if (detailGraph == null) {
                detailGraph = inflater.inflate(R.navigation.more_detail_navigation)
                // The detail graph's start arguments come from a_2.K0, given a storeSearchBundle
                // pair whose StoreSearchConfig has ProductScope.ALL as expectedBrand.
                navController.setGraph(
                    detailGraph!!,
                    a_2.K0(Pair("storeSearchBundle", StoreSearchConfig(expectedBrand = ProductScope.ALL)))
                )
            }

            // observe the destination
            val listener = MoreDestinationListener(this)
            destinationListener = listener
            navController.addOnDestinationChangedListener(listener)
        }

        // Keys 0, 1 and 2 are the adapter's view types; each delegate's MoreItemClickReference is
        // built with the same number and this fragment.
        val moreItemAdapters = SparseArray<app.adapter.AdapterDelegate>()
        moreItemAdapters.put(0, MoreItemDelegate(MoreItemClickReference(0, this)))
        moreItemAdapters.put(1, LoggedInDelegate(MoreItemClickReference(1, this)))
        moreItemAdapters.put(2, LoggedOutDelegate(MoreItemClickReference(2, this)))
        val adapter = DelegateAdapter(moreItemAdapters)
        viewBinding.moreList.adapter = adapter
        // Each stream gets a MoreMenuLambda on this fragment with its own number: 1 for
        // uiStateFlow, 2 for moreResults and 3 for profileLiveData below.
        viewModel.uiStateFlow.launchObserve(viewLifecycleOwner, MoreMenuLambda(this, 1))
        viewModel.moreResults.launchObserve(viewLifecycleOwner, MoreMenuLambda(this, 2))

        // merge collects both flows concurrently into one MoreEventCollector, so items and events
        // interleave in arrival order, with no ordering between the two sources.
        merge(viewModel.moreItemsFlow, viewModel.events)
            .onEachValue(MoreEventCollector(this, null))
            .launchInScope(a_2.l1(viewLifecycleOwner))

        // LiveData.observe with viewLifecycleOwner drops this observer when the view is destroyed,
        // so a re-created view does not stack duplicate observers.
        viewModel.profileLiveData.observe(viewLifecycleOwner, CatalogueCallback<Any?>(16) { MoreMenuLambda(this, 3).invoke(it) })
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
