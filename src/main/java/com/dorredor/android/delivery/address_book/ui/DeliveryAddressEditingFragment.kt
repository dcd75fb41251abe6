/*
 * Shows an editing screen for one saved delivery address. onAttach builds
 * DeliveryAddressSetupViewModel and fills its editable fields from the UserDeliveryAddressItem
 * stored in the arguments under "editingItem". The view is a ComposeView hosting the fragment.
 * onViewCreated tracks the screen and collects the view model's events, navigating up on the
 * listed kinds. vm is lateinit, so onAttach must run before the view is created.
 */
package com.dorredor.android.delivery.address_book.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AppAnalytics
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import app.task.CoreComponentHolder
import delivery.addressbook.AddressBookEvent
import delivery.addressbook.AddressEditingComposeHost
import delivery.addressbook.AddressEditingViewModel
import delivery.addressbook.DeliveryAddressSetupViewModel
import delivery.addressbook.DeliveryAddressSetupViewModelFactory
import delivery.addressbook.LoadingAddressSection
import delivery.addressbook.RouteIdentifier
import flowutils.collectWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

class DeliveryAddressEditingFragment : Fragment() {
    lateinit var vm: DeliveryAddressSetupViewModel

    /**
     * The value is read untyped; the cast to UserDeliveryAddressItem happens in onAttach and
     * throws if the value has another type.
     */
    private val editingItem by lazy { requireArguments().get("editingItem") }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Resolves the view model's dependencies from the core component.
        val appComponent = CoreComponentHolder.coreComponent

        val profileRepository = appComponent.profileRepository()
        val addressManagementRepository = appComponent.addressManagementRepository()
        val deliveryRepository = appComponent.deliveryRepository()
        val trackingAnalytics = appComponent.trackingAnalytics()
        val analytics = AppAnalytics(trackingAnalytics)
        val logger = appComponent.logger()
        val factory = DeliveryAddressSetupViewModelFactory(
            profileRepository,
            deliveryRepository,
            addressManagementRepository,
            trackingAnalytics,
            analytics,
            logger,
        )

        // The provider is scoped to this fragment, so the factory is used only when no instance
        // exists yet.
        vm = androidx.lifecycle.ViewModelProvider(this, factory)
            .get(DeliveryAddressSetupViewModel::class.java)

        // This assignment compiles only because DeliveryAddressSetupViewModel is an
        // AddressEditingViewModel; the fields below are seeded through that type.
        val editingViewModel: AddressEditingViewModel = vm
        val userAddress = editingItem as UserDeliveryAddressItem

        // Seeding runs on every attach, so these fields are reset to the item's values even when
        // the provider returns an existing view model.
        editingViewModel.editingItem = userAddress
        editingViewModel.nickname.value = userAddress.formatAddress()
        editingViewModel.addressName.value = userAddress.nickname
        editingViewModel.givenName.value = userAddress.firstName
        editingViewModel.familyName.value = userAddress.lastName
        // "MPN" marks the mobile phone number among the address's contact entries.
        editingViewModel.mobileNumber.value =
            userAddress.phone.map { it as Pair<*, *> }.firstOrNull { it.first == "MPN" }?.second as String? ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { AddressEditingComposeHost(this@DeliveryAddressEditingFragment) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // This is called on every view creation, so a view rebuilt from the back stack tracks the
        // screen again.
        vm.trackScreen()

        // Events are collected only through the view lifecycle with RESUMED, so delivery follows
        // the view's state rather than the fragment's.
        // A save, a delete or a back request closes the screen.
        collectWithLifecycle(vm.events, viewLifecycleOwner, FlowCollector<Any> {
            // LoadingAddressSection is matched by equality and the other two by type; every other
            // event is ignored.
            if (it is RouteIdentifier || it == LoadingAddressSection || it is AddressBookEvent) {
                findNavController().navigateUp()
            }
        }, Lifecycle.State.RESUMED)
    }
}
