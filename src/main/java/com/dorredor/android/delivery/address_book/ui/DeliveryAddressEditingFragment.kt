package com.dorredor.android.delivery.address_book.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import arguments.ArgumentReader
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import components.FragmentComponent
import app.task.CoreComponentHolder
import delivery.addressbook.AddressCallbackReference
import delivery.addressbook.AddressEditingComposeContent
import delivery.addressbook.AddressEditingViewModel
import delivery.addressbook.DeliveryAddressSetupViewModel
import delivery.addressbook.DeliveryAddressSetupViewModelFactory
import app.di.AppComponent
import app.di.CoreComponent
import app.reflect.CoroutineLauncher
import injection.EditingComponentBuilder

class DeliveryAddressEditingFragment : Fragment() {
    lateinit var vm: DeliveryAddressSetupViewModel

    private val editingItem by lazy(ArgumentReader(this, "editingItem", null, 16))

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Wires the feature component by hand and resolves the view model's dependencies from the core component.
        val builder = EditingComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val component = FragmentComponent(
            builder.coreComponent as CoreComponent,
            builder.fragment as DeliveryAddressEditingFragment,
        )

        val appComponent = component.coreComponent as AppComponent

        val trolleyStore = appComponent.trolleyStore()
        val addressManagementRepository = appComponent.addressManagementRepositoryProvider.get()
        val deliveryRepository = appComponent.deliveryRepositoryProvider.get()
        val analytics = component.addressBookAnalytics()
        val trackingAnalytics = appComponent.trackingAnalytics()
        val deliveryContextService = appComponent.deliveryContextService()
        val factory = DeliveryAddressSetupViewModelFactory(
            trolleyStore,
            addressManagementRepository,
            deliveryRepository,
            trackingAnalytics,
            analytics,
            deliveryContextService,
        )

        vm = androidx.lifecycle.ViewModelProvider(component.fragment as DeliveryAddressEditingFragment, factory)
            .get(DeliveryAddressSetupViewModel::class.java)

        val editingViewModel: AddressEditingViewModel = vm
        // The cast throws if the editingItem argument is absent or is not a
        // UserDeliveryAddressItem.
        val userAddress = editingItem as UserDeliveryAddressItem

        // This runs on every attach, so the form fields are reset to the saved address each time.
        // With no "MPN" contact entry, the mobile field starts as an empty string. If there are
        // several, the first one is used.
        editingViewModel.editingItem = userAddress
        editingViewModel.nickname.value = userAddress.nickname
        editingViewModel.addressName.value = userAddress.addressName
        editingViewModel.givenName.value = userAddress.givenName
        editingViewModel.familyName.value = userAddress.familyName
        // "MPN" marks the mobile phone number among the address's contact entries.
        editingViewModel.mobileNumber.value =
            userAddress.contactNumbers.firstOrNull { it.first == "MPN" }?.second ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(n2_2.a)
        setContent { AddressEditingComposeContent() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // This is called on each view creation, so a recreated view records the screen again.
        vm.trackScreen()

        // Events are collected only through the view lifecycle with RESUMED, so delivery follows
        // the view's state rather than the fragment's.
        CoroutineLauncher.collectWithLifecycle(
            vm.events,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
            AddressCallbackReference(26, this),
        )
    }
}
