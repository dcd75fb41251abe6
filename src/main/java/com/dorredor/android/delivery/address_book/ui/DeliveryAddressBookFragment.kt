/*
 * Shows the delivery address book as a RecyclerView of delegated rows, with a toolbar menu, a save
 * button and an error view. onAttach builds DeliveryAddressBookViewModel from core-component
 * dependencies. onViewCreated then gives it the toolbar title and the navigation bundle, wires the
 * adapter and buttons to it, renders its LiveData state and starts AddressBookCollector. Every
 * onResume launches a new address-book fetch, so the list reloads whenever the screen returns to
 * the foreground. The DeliveryAddressBundle argument sets both the title and the
 * isSelectionAllowed flag passed to the address rows.
 */
package com.dorredor.android.delivery.address_book.ui

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import analytics.AppAnalytics
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.migration.bundle.a_2
import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import app.task.CoreComponentHolder
import app.deliveryaddress.DeliveryAddressDelegate
import app.deliveryaddress.DeliveryAddressDisclaimerDelegate
import app.deliveryaddress.DeliveryAddressHeaderAdapter
import app.deliveryaddress.DeliveryAddressInactiveDelegate
import app.ui.addressbook.AddressBookBindingBase
import uiutils.setupNavigation
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import delivery.addressbook.AddressBookAction
import delivery.addressbook.AddressBookCollector
import delivery.addressbook.AddressBookViewBinder
import delivery.addressbook.AddressCheckedFunction
import delivery.addressbook.AddressEvent
import delivery.addressbook.DeliveryAddressBookViewModel
import delivery.addressbook.DeliveryAddressViewModelFactory
import delivery.addressbook.DeliveryAddressViewState
import delivery.addressbook.EditAddressCoroutine
import delivery.addressbook.MenuClickListener
import delivery.addressbook.fetchAddressBook
import delivery.addressbook.saveAddress
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import logging.Logger2

class DeliveryAddressBookFragment : DataBindingFragment<AddressBookBindingBase>() {

    lateinit var logger: Logger2

    lateinit var viewModel: DeliveryAddressBookViewModel

    /**
     * Lazy, so arguments are read on first use. requireArguments throws if the fragment has none,
     * and the cast throws if the key is missing or holds another type.
     */
    @JvmField
    val deliveryAddressBundle = lazy { requireArguments().get("deliveryAddressBundle") as DeliveryAddressBundle }

    /**
     * True only when the book is just viewed: the address delegate then hides the checkboxes and
     * no address is picked. Onboarding and a shopping-method change pass false.
     */
    val isSelectionAllowed: Boolean by lazy {
        deliveryAddressBundle.value is DeliveryAddressBundle.Viewing
    }

    override fun layoutId() = R.layout.delivery_address_book_fragment

    /**
     * logger and viewModel are assigned here, before any view callback reads them. Both are
     * lateinit and throw if read earlier.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = CoreComponentHolder.coreComponent
        val injectedLogger = appComponent.logger()
        e0_2.E(injectedLogger)
        // The same logger instance is also handed to the view model factory below.
        logger = injectedLogger
        val dispatcherProvider = appComponent.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val deliveryAddressManager = appComponent.pickupRepository()
        e0_2.E(deliveryAddressManager)
        val profileSyncManager = appComponent.profileSyncManager()
        val trolleyRepository = appComponent.favouritesRepository()
        val brateNixUseCase = appComponent.brateNixUseCase()
        val brateNixChangeEmitter = appComponent.brateNixChangeEmitter()
        e0_2.E(brateNixChangeEmitter)
        val actionEventStream = appComponent.actionEventStream()
        e0_2.E(actionEventStream)
        val trackingAnalytics = appComponent.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val appAnalytics = AppAnalytics(trackingAnalytics)
        val factory = DeliveryAddressViewModelFactory(
            dispatcherProvider,
            deliveryAddressManager,
            profileSyncManager,
            brateNixUseCase,
            trolleyRepository,
            brateNixChangeEmitter,
            actionEventStream,
            appAnalytics,
            injectedLogger,
            trackingAnalytics
        )
        val fragment = this
        // Scoped to this fragment, so onResume, the row callbacks and the error actions all reach
        // one shared instance.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(DeliveryAddressBookViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        val bookViewModel = viewModel
        // Launched in viewModelScope, so the fetch is not cancelled when the fragment pauses or
        // its view is destroyed; each resume starts another fetch.
        bookViewModel.viewModelScope.launch { bookViewModel.fetchAddressBook() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // toolbar reads viewBinding, so this block needs the binding to exist already.
        toolbar.apply {
            inflateMenu(R.menu.address_book_menu)
            setOnMenuItemClickListener(MenuClickListener(this@DeliveryAddressBookFragment, 0))
            val navController = findNavController()
            setupNavigation(navController)
        }

        viewModel.apply {
            // This is the first read of the lazy bundle, so a missing or wrong argument throws
            // here in onViewCreated at the latest.
            val bundle = deliveryAddressBundle.value
            // This when is used as a value, so it must cover every DeliveryAddressBundle case. A
            // new bundle type will not compile until it is mapped here. The text is the toolbar
            // title.
            addressListSource.value = when (bundle) {
                DeliveryAddressBundle.Viewing -> AddressEvent.bookTitle
                DeliveryAddressBundle.Onboarding -> AddressEvent.onboardingTitle
                is DeliveryAddressBundle.BrateNixChange -> {
                    // A home shopping-method change differs only in its empty texts, which the
                    // view model works out from the bundle.
                    AddressEvent.brateNixTitle
                }
            }
            // navigationContext keeps the whole bundle, including the BrateNixChange data that the
            // title mapping above ignores.
            navigationContext = bundle
        }

        viewBinding.addressRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Each delegate goes under its own key. A SparseArray put with a key already in use
            // replaces the earlier delegate, so a new row kind needs an unused key.
            adapter = DelegateAdapter(
                SparseArray<AdapterDelegate>().apply {
                    put(
                        0,
                        DeliveryAddressHeaderAdapter()
                    )
                    put(
                        1,
                        DeliveryAddressDelegate(
                            { address: String -> viewModel.viewModelScope.launch(block = EditAddressCoroutine(viewModel, address, null)) },
                            AddressCheckedFunction(this@DeliveryAddressBookFragment),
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
            viewModel.saveAddress()
        }

        viewBinding.errorView.apply {
            // The primary error action (try again) retries the address fetch. The secondary one
            // (contact us) opens the feedback deep link.
            setPrimaryButtonClick { AddressBookAction(this@DeliveryAddressBookFragment, 0).invoke() }
            setSecondaryButtonClick { AddressBookAction(this@DeliveryAddressBookFragment, 1).invoke() }
        }

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // new view gets a fresh one without observers stacking; the cast throws if another type is
        // emitted.
        viewModel.addressBookState.observe(viewLifecycleOwner) {
            AddressBookViewBinder(this).invoke(it as DeliveryAddressViewState)
        }

        // Effects (open a web page, update the shopping method, navigate on) and the empty-book
        // dismiss go to DeliveryAddressBookEventCollector.
        a_2.l1(this).launchWhenStarted(AddressBookCollector(this))
    }

    /**
     * Read from viewBinding on each access, so it is only usable while the view exists.
     */
    val toolbar: Toolbar get() = viewBinding.toolbar

    companion object {
        const val defaultValue = 0
    }
}
