/*
 * Shows the terms list in the More section. onAttach builds a fragment component from the shared
 * core component and creates a TermsViewModel through its factory. onCreateView binds the layout
 * by hand into MoreTermsFragmentBinding, and onViewCreated wires the list adapter, state observer,
 * bottom bar and toolbar. The binding is valid only between onCreateView and onDestroyView.
 */
package com.dorredor.android.more.terms.ui

import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import injection.FragmentComponentBuilder
import app.catalogue3.CatalogueCallback
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar
import com.dorredor.android.dortatia.R
import com.google.android.material.appbar.MaterialToolbar
import com.medallia.digital.mobilesdk.r4_2
import app.task.CoreComponentHolder
import app.navigation.delegates.NavigationDelegate
import app.di.AppComponent
import app.di.CoreComponent
import components.FragmentComponent as ComponentFactory
import app.velralix.search.ListForwarder
import kotlinx.coroutines.e0_2
import app.productlist.more.MoreItemDelegate
import androidx.navigation.fragment.findNavController as requireNavController
import routing.isTopLevel
import app.shared.AppUtils
import app.terms.TermsViewModel
import app.terms.TermsViewModelFactory
import androidx.navigation.ui.setupWithNavController
import viewbinding.MoreTermsFragmentBinding

class MoreTermsFragment() : Fragment() {

    lateinit var viewModel: TermsViewModel
    var binding: MoreTermsFragmentBinding? = null

    /**
     * Created with the fragment and handed to MoreItemDelegate as its click callback in
     * onViewCreated.
     */
    val callback = NavigationDelegate(3, this)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val builder = FragmentComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val coreComponent = builder.coreComponent as CoreComponent
        val host = builder.fragment as MoreTermsFragment
        val fragmentFactory = ComponentFactory(coreComponent, host)
        val utils = AppUtils()
        val urlProvider = (fragmentFactory.coreComponent as AppComponent).urlProvider()
        e0_2.E(urlProvider)
        val analyticsTracker = (fragmentFactory.coreComponent as AppComponent).appVersioningUseCase()
        val termsRepository = (fragmentFactory.coreComponent as AppComponent).termsRepository()
        val viewModelFactory = TermsViewModelFactory(utils, urlProvider, analyticsTracker, termsRepository)
        val fragment = fragmentFactory.fragment as MoreTermsFragment

        // Scoped to this fragment, so the factory builds a TermsViewModel only when none is stored
        // yet, and a configuration change reuses the existing one.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, viewModelFactory).get(TermsViewModel::class.java) as TermsViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.more_terms_fragment, null, false)
        // missingId always names the view looked up next, so a null lookup reports that view. For
        // example, if the bar and list are found but the toolbar is null, the message carries the
        // toolbar's resource name.
        var missingId = R.id.bottomNavBar
        val bottomNavBar = r4_2.L(view, R.id.bottomNavBar) as XmlBottomNavBar?
        if (bottomNavBar != null) {
            missingId = R.id.moreTermsList
            val moreTermsList = r4_2.L(view, R.id.moreTermsList) as RecyclerView?
            if (moreTermsList != null) {
                missingId = R.id.toolbar
                val toolbar = r4_2.L(view, R.id.toolbar) as MaterialToolbar?
                if (toolbar != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    val dataBinding = MoreTermsFragmentBinding(
                        view as ConstraintLayout, bottomNavBar, moreTermsList, toolbar
                    )
                    binding = dataBinding
                    return dataBinding.root as ConstraintLayout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding views after they are destroyed;
        // each binding!! in onViewCreated relies on running before this point.
        binding = null
        super.onDestroyView()
    }

    /**
     * Runs after onCreateView, so binding!! holds here. The bottom bar shows only when isTopLevel
     * is true (isVisible false sets it GONE), and setupWithNavController keeps the toolbar title
     * on the current destination's label and adds Up navigation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // wire up recyclerView
        val moreItemAdapters = SparseArray<AdapterDelegate>()
        // MoreItemDelegate at view type 0 is the only delegate, and its clicks go to callback.
        moreItemAdapters.put(0, MoreItemDelegate(callback))
        // This same adapter instance is wrapped in the ListForwarder that the state observer
        // below, bound to viewLifecycleOwner, feeds.
        val adapter = DelegateAdapter(moreItemAdapters)
        (binding!!.recyclerView as RecyclerView).adapter = adapter

        // collect state
        viewModel.state.observe(viewLifecycleOwner, CatalogueCallback(18, ListForwarder(adapter, 3)))

        // display navigation controls
        (binding!!.bottomNavBar as XmlBottomNavBar).isVisible = requireNavController().isTopLevel()

        // set toolbar
        (binding!!.toolbar as MaterialToolbar).setupWithNavController(requireNavController())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
