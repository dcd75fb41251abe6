/*
 * Shows the address-adding screen as Compose content inside a Fragment. onAttach takes
 * repositories, analytics and a logger from the core component and builds AddressBookViewModel
 * through its factory, so vm is set before onCreateView and onViewCreated use it. onViewCreated
 * tracks the screen, then leaves it when the view model's events emit a RouteIdentifier or
 * LoadingAddressSection.
 */
package com.dorredor.android.delivery.address_book.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import analytics.AppAnalytics
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.task.CoreComponentHolder
import delivery.addressbook.AddressAddingContent
import delivery.addressbook.AddressBookViewModel
import delivery.addressbook.AddressBookViewModelFactory
import delivery.addressbook.LoadingAddressSection
import delivery.addressbook.RouteIdentifier
import flowutils.collectWithLifecycle
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.FlowCollector

class DeliveryAddressAddingFragment : Fragment() {

    /**
     * Because it is lateinit, reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: AddressBookViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = CoreComponentHolder.coreComponent
        val deliveryRepository = appComponent.deliveryRepository()
        e0_2.E(deliveryRepository)
        val profileRepository = appComponent.profileRepository()
        e0_2.E(profileRepository)
        val addressManagementRepository = appComponent.addressManagementRepository()
        e0_2.E(addressManagementRepository)
        val trackingAnalytics = appComponent.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val appAnalytics = AppAnalytics(trackingAnalytics)
        val logger = appComponent.logger()
        e0_2.E(logger)
        val factory = AddressBookViewModelFactory(
            profileRepository,
            deliveryRepository,
            addressManagementRepository,
            trackingAnalytics,
            appAnalytics,
            logger
        )
        // The provider is scoped to this fragment, so a later attach gets the stored instance and
        // the factory only runs when none exists yet.
        vm = androidx.lifecycle.ViewModelProvider(this, factory).get(AddressBookViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it ends with the
            // fragment's view rather than with the fragment, for example while the fragment sits
            // on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The fragment and 1 are passed to AddressAddingContent, and the function it returns
            // is called to emit the screen.
            setContent { AddressAddingContent(this@DeliveryAddressAddingFragment, 1).invoke() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vm.trackScreen()
        // After an address is saved, or on cancel, the screen pops itself. The collector is bound
        // to viewLifecycleOwner, with RESUMED passed as the state.
        collectWithLifecycle(vm.events, viewLifecycleOwner, FlowCollector<Any> {
            if (it is RouteIdentifier || it == LoadingAddressSection) findNavController().navigateUp()
        }, Lifecycle.State.RESUMED)
    }
}
