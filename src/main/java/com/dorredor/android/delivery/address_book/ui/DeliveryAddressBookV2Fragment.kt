/*
 * Hosts the address book screen as a fragment whose view is a ComposeView, with the fragment
 * itself passed to AddressBookComposeHost. onAttach builds DeliveryAddressViewModel from
 * core-component dependencies and gives it the navigation bundle from the arguments. Every
 * onResume launches LoadAddressBookCoroutine in the view model's scope. onViewCreated sends one
 * saved-addresses view event and then collects two view-model flows while the view is RESUMED:
 * effects go to AddressBookEventRouter, and update states drive clicksDisabled. onAttach has to
 * run first, because viewModel and logger are lateinit.
 */
package com.dorredor.android.delivery.address_book.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AppAnalytics
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import app.task.CoreComponentHolder
import delivery.addressbook.AddressBookComposeHost
import delivery.addressbook.AddressBookEventRouter
import delivery.addressbook.AddressBookSectionItem
import delivery.addressbook.DeliveryAddressViewModel
import delivery.addressbook.DeliveryAddressViewModelFactory2
import delivery.addressbook.LoadAddressBookCoroutine
import flowutils.collectWithLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger

class DeliveryAddressBookV2Fragment : Fragment() {
    /**
     * The bundle is first read in onAttach; it throws if the fragment has no arguments or if the
     * value is not a DeliveryAddressBundle.
     */
    val deliveryAddressBundle = lazy { requireArguments().get("deliveryAddressBundle") as DeliveryAddressBundle }

    /**
     * This is assigned in onAttach, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DeliveryAddressViewModel

    lateinit var logger: Logger

    // Set while the delivery address update notifier says an update is under way; taps on the
    // addresses are ignored then.
    val clicksDisabled = mutableStateOf(false)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Resolves the view model's dependencies from the core component.
        val appComponent = CoreComponentHolder.coreComponent
        logger = appComponent.logger()

        val factory = DeliveryAddressViewModelFactory2(
            appComponent.dispatcherProvider(),
            appComponent.pickupRepository(),
            appComponent.profileRepository(),
            appComponent.profileSyncManager(),
            appComponent.brateNixUseCase(),
            appComponent.favouritesRepository(),
            appComponent.brateNixChangeEmitter(),
            appComponent.actionEventStream(),
            AppAnalytics(appComponent.trackingAnalytics()),
            appComponent.logger(),
            appComponent.trackingAnalytics(),
            appComponent.addressManagementRepository(),
        )

        // The provider is scoped to this fragment, so an existing instance is returned across
        // recreation, while navigationContext is set again on every attach.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory)
            .get(DeliveryAddressViewModel::class.java)

        viewModel.navigationContext = deliveryAddressBundle.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the view's lifecycle owner, so it is disposed with the view
        // even when the fragment itself stays alive.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { AddressBookComposeHost(this@DeliveryAddressBookV2Fragment) }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, and it runs in viewModelScope, so pausing the fragment does
        // not cancel the load.
        viewModel.viewModelScope.launch(block = LoadAddressBookCoroutine(viewModel, null))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val navigationContext = viewModel.navigationContext
        val analytics = viewModel.analytics

        // Viewing and Onboarding report no shopping method, and BrateNixChange reports its
        // current type. Any other context sends no saved-addresses view event.
        if (navigationContext == DeliveryAddressBundle.Viewing || navigationContext == DeliveryAddressBundle.Onboarding) {
            analytics.trackSavedAddressesView(null)
        } else if (navigationContext is DeliveryAddressBundle.BrateNixChange) {
            analytics.trackSavedAddressesView(navigationContext.currentBrateNixType)
        }

        val router = AddressBookEventRouter(this)
        // Every effect is cast to AddressBookSectionItem, so an effect of any other type throws
        // ClassCastException during collection.
        collectWithLifecycle(
            viewModel.effects,
            viewLifecycleOwner,
            FlowCollector<Any?> { router(it as AddressBookSectionItem) },
            Lifecycle.State.RESUMED,
        )

        // The comparison `it == true` turns a null or non-Boolean emission into false, which
        // enables clicks again.
        collectWithLifecycle(
            viewModel.deliveryAddressUpdates,
            viewLifecycleOwner,
            FlowCollector<Any?> { clicksDisabled.value = it == true },
            Lifecycle.State.RESUMED,
        )
    }
}
