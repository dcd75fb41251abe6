/*
 * Shows the trolley review screen and wires its view model to the views. onAttach reads a
 * CheckoutReserveTrolley from the fragment arguments, builds the screen's component and creates
 * TrolleyReviewViewModel through its factory. This must finish before onViewCreated, which relies
 * on viewModel. onViewCreated then hooks the toolbar, continue button, substitute preference view
 * and list items to listeners that hold the fragment or the view model. It also collects three
 * view model streams with the view's lifecycle and records a screen-state analytics event.
 */
package com.dorredor.android.trolley.ui.trolley_review

import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.room.migration.bundle.a_2
import app.checkout7.BundleArgumentProvider
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import components.TrolleyReviewComponentImpl
import app.checkout.databinding.BaseTrolleyReviewBinding
import app.trolley.review2.SubstituteHeaderDelegate
import app.trolley.review2.TrolleyReviewDelegate
import app.di.AppComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import injection.TrolleyReviewComponentBuilder
import kotlinx.coroutines.e0_2
import app.reflect.CoroutineLauncher
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.delegate.DelegateFactory
import app.trolley.review.ReviewButtonClickListener as BackButtonClickListener
import app.trolley.review.SubstituteSelectionRef as SubstituteSelection
import app.trolley.review.TrolleyReviewActionRef as TrolleyReviewAction
import app.trolley.review.TrolleyReviewUiHandler
import app.trolley.review.TrolleyReviewViewModel
import app.trolley.review.TrolleyReviewViewModelFactory
import analytics.AppAnalytics as TrolleyReviewAnalytics
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.coroutine.delegate.TrolleyReviewSubstitutionUpdater

class TrolleyReviewFragment : DataBindingFragment<BaseTrolleyReviewBinding>() {

    /**
     * Set in onAttach, which runs before onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TrolleyReviewViewModel

    override fun layoutId() = R.layout.trolley_review_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The argument stored under ARG_TROLLEY_REVIEW is cast to CheckoutReserveTrolley, so any
        // other type throws ClassCastException during attach.
        val trolleyReview =
            k1_2.E0(BundleArgumentProvider(this, ARG_TROLLEY_REVIEW, 9)).value as CheckoutReserveTrolley

        // Builds the screen's dependency graph and creates the view model from it.
        val builder = TrolleyReviewComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        builder.trolleyReview = trolleyReview
        e0_2.B(CoreComponent::class.java, builder.coreComponent)
        e0_2.B(CheckoutReserveTrolley::class.java, builder.trolleyReview)
        // The component holds the core component, this fragment and the trolley, and the rest of
        // onAttach reads them back from it.
        val component = TrolleyReviewComponentImpl(builder.coreComponent, builder.fragment, builder.trolleyReview)

        // The core component must be an AppComponent, since the checkout, feature flag, analytics
        // and dispatcher dependencies come from it; any other CoreComponent throws here.
        val appComponent = component.coreComponent as AppComponent
        val checkoutRepository = appComponent.checkoutRepository()
        e0_2.E(checkoutRepository)
        val trolley = component.trolleyReview
        val featureFlagProvider = appComponent.featureFlagProvider()
        e0_2.E(featureFlagProvider)
        val substitutionUpdater = TrolleyReviewSubstitutionUpdater(
            checkoutRepository,
            appComponent.checkoutRepositoryProvider.get()
        )
        val delegateFactory = DelegateFactory()
        val trackingAnalytics = appComponent.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val analytics = TrolleyReviewAnalytics(trackingAnalytics)
        val dispatcherProvider = appComponent.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val factory = TrolleyReviewViewModelFactory(
            dispatcherProvider,
            featureFlagProvider,
            trolley,
            appComponent.brateNixUseCase(),
            substitutionUpdater,
            analytics,
            delegateFactory
        )
        // ViewModelProvider is tied to this fragment's ViewModelStore, so on a later attach it
        // returns the existing view model and the freshly built factory goes unused.
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment, factory).get(TrolleyReviewViewModel::class.java) as TrolleyReviewViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        a_2.Y1(this, NavigationResult.Cancelled)

        with(viewBinding) {

            //Interaction Listeners

            NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this@TrolleyReviewFragment))
            // Set after setupWithNavController, so it replaces the navigation click listener that
            // call installed; the back arrow then goes through BackButtonClickListener with 0
            // instead of the NavController.
            toolbar.setNavigationOnClickListener(BackButtonClickListener(this@TrolleyReviewFragment, 0))

            // Selections on the preference view reach the view model through SubstituteSelection
            // with 1, while list items below use the same class with 0.
            substitutePreference.substitutePreferenceView.onSelectedListener = SubstituteSelection(1, viewModel)

            // Shares BackButtonClickListener with the toolbar, told apart by 1 here versus 0
            // there.
            bottomButton.continueButton.setOnClickListener(BackButtonClickListener(this@TrolleyReviewFragment, 1))

            with(substituteTrolley.recyclerView) {
                val substituteDelegate = TrolleyReviewDelegate(SubstituteSelection(0, viewModel))
                // A new adapter is built each time the view is created, with the header delegate
                // under key 0 and the substitute item delegate under key 1.
                adapter =
                    DelegateAdapter(
                        SparseArray<AdapterDelegate>().apply {
                            put(0, SubstituteHeaderDelegate(TrolleyReviewAction(0, viewModel)))
                            put(1, substituteDelegate)
                        }
                    )
            }
        }

        // Each stream gets its own TrolleyReviewUiHandler bound to this fragment, told apart by 0,
        // 1 and 2.
        with(viewModel) {

            // uiState, uiEvents and events use viewLifecycleOwner, so they stop when the
            // view is destroyed.
            CoroutineLauncher.observe(uiState, viewLifecycleOwner, TrolleyReviewUiHandler(this@TrolleyReviewFragment, 0))

            CoroutineLauncher.observe(uiEvents, viewLifecycleOwner, TrolleyReviewUiHandler(this@TrolleyReviewFragment, 1))

            CoroutineLauncher.observe(events, viewLifecycleOwner, TrolleyReviewUiHandler(this@TrolleyReviewFragment, 2))

            // Runs on every onViewCreated, so the screen state is tracked again whenever the view
            // is recreated, such as after returning from the back stack.
            analytics.tracker.track(AnalyticsData(AnalyticsKind.STATE, "shopapp:checkout:review", null))
        }
    }

    companion object {
        /**
         * Key under which onAttach reads the trolley review from the fragment arguments.
         */
        private const val ARG_TROLLEY_REVIEW = "BUNDLE_KEY_TROLLEY_REVIEW"

        /** Read by ReviewButtonClickListener when a button is clicked. */
        const val DEFAULT_MODE = 0
    }
}
