/*
 * Hosts the shop-similar Compose screen. When attached, it reads the ShopSimilarBundle argument
 * and builds a ShopSimilarViewModelFactory from it and from services of the AppComponent in
 * CoreComponentHolder. It then obtains the view model through ViewModelProvider. onCreateView
 * renders ShopSimilarScreen with that view model. onViewCreated collects its trolley state and
 * event flows against the view lifecycle. Because viewModel is lateinit and set in onAttach, the
 * view methods rely on onAttach having run first.
 */
package com.dorredor.android.shopSimilar.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorredor.android.core_navigation.navitems.shop_similar.ShopSimilarNavigationItem
import app.di.AppComponent
import app.task.CoreComponentHolder
import flowutils.collectWithLifecycle as collectFlow
import flowutils.collectWithLifecycle as collectLatest
import app.productdetail.ShopSimilarViewModel
import app.shopsimilar.ShopSimilarViewModelFactory
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics

class ShopSimilarFragment : Fragment() {
    /**
     * Read lazily, on first use in onAttach; a missing key or a value of another type throws
     * there.
     */
    private val shopSimilarBundle: ShopSimilarNavigationItem.ShopSimilarBundle by lazy {
        requireArguments().get("shopSimilarBundle") as ShopSimilarNavigationItem.ShopSimilarBundle
    }

    lateinit var viewModel: ShopSimilarViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val shopSimilarBundle = shopSimilarBundle

        val coreComponent = CoreComponentHolder.coreComponent as AppComponent
        val factory = ShopSimilarViewModelFactory(
            shopSimilarBundle,
            coreComponent.getClock()!!,
            coreComponent.getPromoCache()!!,
            coreComponent.createMediaService(),
            coreComponent.profileCompletionCheck(),
            coreComponent.createSearchService(),
            coreComponent.getUserStore()!!,
            TrolleyAnalytics(coreComponent.getTrackingAnalytics()!!),
            coreComponent.tabTitleProvider(),
            ShopSimilarTracker(coreComponent.getTrackingAnalytics()!!),
            coreComponent.getTrolleyUpdateNotifier(),
        )

        // On recreation, ViewModelProvider returns the view model already stored for this
        // fragment, so the factory builds one only the first time.
        viewModel = ViewModelProvider(this, factory)[ShopSimilarViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition lives as long as the fragment's view rather than the fragment, so it
            // is disposed whenever the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShopSimilarScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both collections are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and start again with a new view.
        viewModel.trolleyDelegate.state.collectLatest(viewLifecycleOwner) {
        }

        viewModel.eventFlow.collectFlow(viewLifecycleOwner) {
        }
    }
}
