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
import androidx.lifecycle.i_2
import androidx.lifecycle.viewModelScope
import arguments.ArgumentReader
import builders.AddressBookComponentBuilder
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import components.FragmentComponent
import app.task.CoreComponentHolder
import delivery.addressbook.AddressBookComposeContent
import delivery.addressbook.AddressBookEventRouter
import delivery.addressbook.DeliveryAddressViewModel
import delivery.addressbook.DeliveryAddressViewModelFactory
import delivery.addressbook.LoadAddressBookCoroutine
import deliverycontext.DeliveryContextService
import app.di.AppComponent
import app.di.CoreComponent
import app.reflect.CoroutineLauncher
import kotlinx.coroutines.launch
import app.lordania.UpdateValue

class DeliveryAddressBookV2Fragment : Fragment() {
    private val deliveryAddressBundle by lazy(ArgumentReader(this, "deliveryAddressBundle", null, 15))

    lateinit var coordinator: DeliveryContextService

    lateinit var viewModel: DeliveryAddressViewModel

    val lifecycleHelper by lazy(i_2(19, this))

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Wires the feature component by hand and resolves the view model's dependencies from the core component.
        val builder = AddressBookComponentBuilder(0)
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val component = FragmentComponent(
            builder.coreComponent as CoreComponent,
            builder.fragment as DeliveryAddressBookV2Fragment,
        )

        val appComponent = component.coreComponent as AppComponent
        coordinator = appComponent.deliveryContextService()

        val factory = DeliveryAddressViewModelFactory(
            appComponent.dispatcherProvider(),
            appComponent.profileRepository(),
            appComponent.trolleyStore(),
            appComponent.brateNixUseCase(),
            appComponent.messagingHelper(),
            appComponent.deliveryAddressManager(),
            appComponent.actionEventStream(),
            appComponent.brateNixChangeEmitterProvider.get(),
            component.addressBookAnalytics(),
            appComponent.deliveryContextService(),
            appComponent.trackingAnalytics(),
            appComponent.deliveryRepositoryProvider.get(),
        )

        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment as DeliveryAddressBookV2Fragment, factory)
            .get(DeliveryAddressViewModel::class.java)

        // Must be set here in onAttach, because onViewCreated reads navigationContext to choose
        // the analytics call. The cast throws if the argument is not a DeliveryAddressBundle.
        viewModel.navigationContext = deliveryAddressBundle as DeliveryAddressBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(n2_2.a)
        setContent { AddressBookComposeContent() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen reloads the address book. It is
        // launched in the view model's scope rather than the view's.
        viewModel.viewModelScope.launch(block = LoadAddressBookCoroutine(viewModel, null))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // These are read from the view model, so they must not be read before onAttach has
        // assigned viewModel.
        val navigationContext = viewModel.navigationContext
        val analytics = viewModel.analytics

        // Viewing and Onboarding report no shopping method, and BrateNixChange reports its
        // current type. Any other context sends no saved-addresses view event.
        if (navigationContext == DeliveryAddressBundle.Viewing || navigationContext == DeliveryAddressBundle.Onboarding) {
            analytics.trackSavedAddressesView(null)
        } else if (navigationContext is DeliveryAddressBundle.BrateNixChange) {
            analytics.trackSavedAddressesView(navigationContext.currentBrateNixType)
        }

        // Both flows are collected against viewLifecycleOwner with RESUMED, so collection is tied
        // to the view's lifecycle, not the fragment's.
        CoroutineLauncher.collectWithLifecycle(
            viewModel.effects,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
            AddressBookEventRouter(this),
        )

        CoroutineLauncher.collectWithLifecycle(
            viewModel.deliveryAddressUpdates,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
            UpdateValue(4, this),
        )
    }
}
