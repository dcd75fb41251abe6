package com.dorredor.android.delivery.address_book.ui

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.migration.bundle.a_2
import app.adapter.DelegateAdapter
import app.task.CoreComponentHolder
import app.deliveryaddress.DeliveryAddressDelegate
import app.deliveryaddress.DeliveryAddressDisclaimerDelegate
import app.deliveryaddress.DeliveryAddressHeaderAdapter
import app.deliveryaddress.DeliveryAddressInactiveDelegate
import app.di.AppComponent
import app.di.CoreComponent
import app.di.builder.BuilderMarker
import app.di.builder.ComponentBuilder
import app.di.fragment.DeliveryFragmentComponent
import app.navigation.args.ArgumentReader
import app.session.SessionInteractor
import app.ui.addressbook.AddressBookBindingBase
import app.ui.setUpNavigation
import app.util.collectInView
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.google.android.material.appbar.MaterialToolbar
import delivery.addressbook.AddressEvent
import delivery.addressbook.DeliveryAddressBookViewModel
import delivery.addressbook.DeliveryAddressViewModelFactory
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

class DeliveryAddressBookFragment : DataBindingFragment<AddressBookBindingBase>() {

    lateinit var interactor: SessionInteractor

    lateinit var viewModel: DeliveryAddressBookViewModel

    /**
     * Read lazily from the "deliveryAddressBundle" argument on first access, so it is only valid
     * once arguments are set.
     */
    val deliveryAddressBundle: DeliveryAddressBundle by lazy(ArgumentReader(this, "deliveryAddressBundle"))

    /**
     * Only a shopping-method change allows picking an address. Viewing and onboarding pass false
     * to the address delegate.
     */
    val isSelectionAllowed: Boolean by lazy {
        deliveryAddressBundle is DeliveryAddressBundle.BrateNixChange
    }

    override fun layoutId() = R.layout.delivery_address_book_fragment

    /**
     * interactor and viewModel are assigned here, before any view callback reads them. Both are
     * lateinit and throw if read earlier.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder = ComponentBuilder(null as BuilderMarker?)
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val component = DeliveryFragmentComponent(
            builder.coreComponent as CoreComponent,
            builder.fragment as DeliveryAddressBookFragment
        )
        val appComponent = component.coreComponent as AppComponent
        val injectedInteractor = appComponent.sessionInteractor()
        e0_2.E(injectedInteractor)
        interactor = injectedInteractor
        val brateNixRepository = appComponent.brateNixRepository()
        e0_2.E(brateNixRepository)
        val storeRepository = appComponent.storeRepository()
        val trolleyRepository = appComponent.trolleyRepository()
        val deliveryAddressManager = appComponent.deliveryAddressManager()
        e0_2.E(deliveryAddressManager)
        val brateNixUseCase = appComponent.brateNixUseCase()
        val brateNixChangeEmitter = appComponent.brateNixChangeEmitter()
        e0_2.E(brateNixChangeEmitter)
        val actionEventStream = appComponent.actionEventStreamProvider.get()
        e0_2.E(actionEventStream)
        val appAnalytics = component.appAnalytics()
        val sessionInteractor = appComponent.sessionInteractor()
        e0_2.E(sessionInteractor)
        val trackingAnalytics = appComponent.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val factory = DeliveryAddressViewModelFactory(
            brateNixRepository,
            storeRepository,
            trolleyRepository,
            deliveryAddressManager,
            brateNixUseCase,
            brateNixChangeEmitter,
            actionEventStream,
            appAnalytics,
            sessionInteractor,
            trackingAnalytics
        )
        val fragment = component.fragment as DeliveryAddressBookFragment
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(DeliveryAddressBookViewModel::class.java)
    }

    /**
     * Refetching on every resume means changes made on other screens show up when the user returns
     * here.
     */
    override fun onResume() {
        super.onResume()
        val bookViewModel = viewModel
        // Launched in the view model's scope rather than the view's, so the fetch is tied to the
        // view model's lifetime, not this fragment pausing.
        bookViewModel.viewModelScope.launch { bookViewModel.fetchAddresses() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.apply {
            inflateMenu(R.menu.address_book_menu)
            setOnMenuItemClickListener { viewModel.onMenuItemClicked(it.itemId) }
            val navController = findNavController()
            setUpNavigation(this as MaterialToolbar, navController)
        }

        viewModel.apply {
            val bundle = deliveryAddressBundle
            // This when is used as a value, so it must cover every DeliveryAddressBundle case. A
            // new bundle type will not compile until it is mapped here.
            mode.value = when (bundle) {
                DeliveryAddressBundle.Viewing -> AddressEvent.VIEWING
                DeliveryAddressBundle.Onboarding -> AddressEvent.ONBOARDING
                is DeliveryAddressBundle.BrateNixChange -> {
                    // A shopping-method change maps to one of two events, depending on
                    // isHomeBrateNixChange.
                    if (bundle.isHomeBrateNixChange) AddressEvent.HOME_SHOPPING_METHOD_CHANGE else AddressEvent.SHOPPING_METHOD_CHANGE
                }
            }
            // The bundle is handed on as-is, next to the mode derived from it.
            navigationContext = bundle
        }

        viewBinding.deliveryAddressBookRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Keys 0 to 3 choose the delegate for each view type: header, active address, inactive
            // address, disclaimer. Changing a key changes which delegate renders that row type.
            adapter = DelegateAdapter(
                SparseArray().apply {
                    put(
                        0,
                        DeliveryAddressHeaderAdapter()
                    )
                    put(
                        1,
                        DeliveryAddressDelegate(
                            { viewModel.navigateToEditingAddress(it) },
                            { viewModel.onAddressSelected(it) },
                            isSelectionAllowed
                        )
                    )
                    put(
                        2,
                        DeliveryAddressInactiveDelegate()
                    )
                    put(
                        3,
                        DeliveryAddressDisclaimerDelegate()
                    )
                }
            )
        }

        viewBinding.saveAddressButton.setOnClickListener {
            viewModel.onAddNewAddressClicked()
        }

        viewBinding.errorView.apply {
            // The primary error action leaves the screen. The secondary one retries the address
            // fetch.
            setPrimaryButtonClick { viewModel.goBack() }
            setSecondaryButtonClick { viewModel.refreshAddresses() }
        }

        viewModel.addressBookState.observe(viewLifecycleOwner) {
            viewBinding.state = it
        }

        a_2.l1(this).a {
            viewModel.observeBrateNixChanges()
        }

        viewModel.deliveryAddressUpdates.observe(viewLifecycleOwner) {
            (viewBinding.deliveryAddressBookRecyclerView.adapter as DelegateAdapter).submitList(it)
        }

        viewModel.navigationEvents.collectInView(viewLifecycleOwner) {
            findNavController().navigate(it)
        }
    }

    /**
     * Read through viewBinding, so it is only usable while the view exists.
     */
    val toolbar: Toolbar get() = viewBinding.deliveryAddressToolbar
}
