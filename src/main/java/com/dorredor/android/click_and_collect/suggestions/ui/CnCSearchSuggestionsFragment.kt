package com.dorredor.android.click_and_collect.suggestions.ui

import app.adapter.DelegateAdapter
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import binding.StepperViewBinding
import binding.SuggestionsBuilderMarker
import com.dorredor.android.dortatia.R
import com.google.android.material.card.MaterialCardView
import com.medallia.digital.mobilesdk.r4_2
import app.holder.ComponentHolder
import app.config.values.NearbyStoreDelegate
import app.config.values.RecentSearchDelegate
import app.config.values.SearchHistoryDelegate
import app.config.values.SearchSuggestionTitleDelegate
import delegates.StaticItemDelegate
import app.di.AppComponent
import app.di.CoreComponent
import app.reflect.CoroutineLauncher
import app.task.CoreComponentHolder
import kotlinx.coroutines.e0_2
import search3.SearchRequest
import suggestions.ContextResourceProvider
import search.SearchDelegatesFactory
import search.SearchViewModel
import search.SuggestionsCallback

class CnCSearchSuggestionsFragment : Fragment() {

    lateinit var viewModel: SearchViewModel
    private var viewBinding: StepperViewBinding? = null
    /**
     * Read once, on first access. It is null when there are no arguments or no "searchTerm" key.
     */
    private val searchTerm by lazy { arguments?.getString("searchTerm") }

    private val suggestionsAdapterItems = SuggestionsCallback()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs this fragment nested two levels deep; requireParentFragment throws
        // IllegalStateException if either parent is missing.
        val fragment = requireParentFragment()
        val clickCollectFragment = fragment.requireParentFragment()

        // Assemble the injection component for this screen.
        val builder = StepperViewBinding(null as SuggestionsBuilderMarker?)
        builder.third = CoreComponentHolder.coreComponent
        builder.first = this
        builder.second = clickCollectFragment
        // The grandparent fragment must be castable to ViewModelStoreOwner, or this throws ClassCastException
        // before the component is built.
        e0_2.B(ViewModelStoreOwner::class.java, builder.second as ViewModelStoreOwner)
        e0_2.B(CoreComponent::class.java, builder.third as CoreComponent)
        val component = ComponentHolder(
            builder.third as CoreComponent,
            builder.first as CnCSearchSuggestionsFragment,
            builder.second as ViewModelStoreOwner
        )
        val appComponent = component.coreComponent as AppComponent
        val listValidator = appComponent.listValidator()
        val locationSearchRepository = appComponent.locationSearchRepository()
        val searchHistorySaver = appComponent.searchHistorySaver()
        val appContext = appComponent.applicationContext()
        e0_2.E(appContext)
        val resourceProvider = ContextResourceProvider(appContext)
        val dispatcherProvider = appComponent.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val cnCSearchViewModel = component.cnCSearchViewModel()
        val delegates = SearchDelegatesFactory(
            listValidator,
            locationSearchRepository,
            searchHistorySaver,
            resourceProvider,
            dispatcherProvider,
            cnCSearchViewModel
        )

        // Set in onAttach because onViewCreated reads it, and a lateinit read before assignment
        // throws.
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment as CnCSearchSuggestionsFragment, delegates).get(SearchViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.cnc_search_suggestions_fragment, container, false)
        // Tracks which lookup failed, so the exception below names the missing view.
        var missingId = R.id.click_collect_container_card_view
        val cardView = r4_2.L(view, R.id.click_collect_container_card_view) as MaterialCardView?
        if (cardView != null) {
            missingId = R.id.click_collect_suggestions_recycler_view
            val recyclerView = r4_2.L(view, R.id.click_collect_suggestions_recycler_view) as RecyclerView?
            if (recyclerView != null) {
                // Holds the root layout, the container card and the suggestions list.
                val binding = StepperViewBinding(18, view as ConstraintLayout, cardView, recyclerView)
                viewBinding = binding
                return binding.first as ConstraintLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Drops the view references once the view is gone. The !! in onViewCreated relies on this
        // only being non-null between onCreateView and onDestroyView.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, including a return from the back stack, so each new view
        // starts from a fresh SearchRequest.
        viewModel.cnCSearchViewModel.searchRequest.j(SearchRequest())
        viewModel.cnCSearchViewModel.showSuggestions.j(true)
        val delegateAdapters = SparseArray<Any>()
        // Keys are consecutive from 0 in registration order, so reordering these lines changes the
        // key each delegate is stored under.
        var index = 0
        delegateAdapters.put(index++, SearchSuggestionTitleDelegate { viewModel.clearRecentSearches() })
        delegateAdapters.put(index++, StaticItemDelegate())
        delegateAdapters.put(index++, SearchHistoryDelegate { viewModel.sendSearchRequest(it) })
        delegateAdapters.put(index++, NearbyStoreDelegate { viewModel.sendStoreSelectedRequest(it) })
        delegateAdapters.put(index++, RecentSearchDelegate(suggestionsAdapterItems))
        require(index != 0) { "Register at least one delegate adapter" }
        val adapter = DelegateAdapter(delegateAdapters)

        (viewBinding!!.third as RecyclerView).adapter = adapter
        // Bound to viewLifecycleOwner so the observer stops with the view and never submits to an
        // adapter whose view is destroyed.
        viewModel.suggestions.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Each emission of onBack triggers one system back press while the view lifecycle is
        // active.
        CoroutineLauncher.collectWithLifecycle(viewModel.onBack, viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val term = searchTerm
        val search = viewModel.search
        val searchViewModel = viewModel.cnCSearchViewModel
        // viewModel.search takes precedence over the argument. If both are null, searchTerm is
        // left untouched.
        if (search != null)
            searchViewModel.searchTerm.j(search)
        else if (term != null)
            searchViewModel.searchTerm.j(term)
    }
}
