package com.dorredor.android.delivery.address_book.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.task.CoreComponentHolder
import app.di.AppComponent
import app.di.CoreComponent
import app.di.fragment.DeliveryFragmentComponent
import app.util.observeSafe
import delivery.addressbook.AddressAddingContent
import delivery.addressbook.AddressBookViewModel
import delivery.addressbook.AddressBookViewModelFactory
import io.sentry.r2_2
import io.sentry.t2_2
import kotlinx.coroutines.e0_2

class DeliveryAddressAddingFragment : Fragment() {

    lateinit var vm: AddressBookViewModel

    /**
     * vm is built here so it is set before onCreateView and onViewCreated read it. It is lateinit,
     * so reading it before attach throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder = t2_2(null as r2_2?)
        builder.c = CoreComponentHolder.coreComponent
        builder.b = this
        val component = DeliveryFragmentComponent(
            builder.c as CoreComponent,
            builder.b as DeliveryAddressAddingFragment
        )
        val appComponent = component.coreComponent as AppComponent
        val deliveryRepository = appComponent.deliveryRepositoryProvider.get()
        e0_2.E(deliveryRepository)
        val profileRepository = appComponent.profileRepository()
        e0_2.E(profileRepository)
        val addressManagementRepository = appComponent.addressManagementRepositoryProvider.get()
        e0_2.E(addressManagementRepository)
        val appAnalytics = component.appAnalytics()
        val trackingAnalytics = appComponent.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val sessionInteractor = appComponent.sessionInteractor()
        e0_2.E(sessionInteractor)
        val factory = AddressBookViewModelFactory(
            profileRepository,
            deliveryRepository,
            addressManagementRepository,
            trackingAnalytics,
            appAnalytics,
            sessionInteractor
        )
        val fragment = component.fragment as DeliveryAddressAddingFragment
        vm = androidx.lifecycle.ViewModelProvider(fragment, factory).get(AddressBookViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the view that hosts it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AddressAddingContent(vm) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Addresses load each time a view is created, including when the fragment comes back from
        // the back stack.
        vm.getAllDeliveryAddresses()
        // After an address is saved, the screen pops itself. The observer is bound to
        // viewLifecycleOwner, with RESUMED passed as the state.
        vm.goToAfterSavingAddress.observeSafe(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            findNavController().navigateUp()
        }
    }
}
