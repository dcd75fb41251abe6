package com.dorredor.android.trolley.ui.trolley_review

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
import lifecycle.Observers
import navcontroller.FragmentNavigation
import app.checkout6.CheckoutRepository
import review.BackButtonClickListener
import review.SubstituteSelection
import review.TrolleyReviewAction
import app.trolley.review.TrolleyReviewUiHandler
import app.trolley.review.TrolleyReviewViewModel
import app.trolley.review.TrolleyReviewViewModelFactory
import reviewanalytics.TrolleyReviewAnalytics
import toolbars.ToolbarSetup
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.coroutine.delegate.TrolleyReviewSubstitutionUpdater

/**
 * The view model is created in onAttach, so it is ready before onViewCreated reads viewModel.
 */
class TrolleyReviewFragment : DataBindingFragment<BaseTrolleyReviewBinding>() {

    lateinit var viewModel: TrolleyReviewViewModel

    override fun layoutId() = R.layout.trolley_review_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The non-null cast throws if the argument is missing or of another type.
        val trolleyReview =
            k1_2.E0(BundleArgumentProvider(this, ARG_TROLLEY_REVIEW, 9)).value as CheckoutReserveTrolley

        // Builds the screen's dependency graph and creates the view model from it.
        val builder = TrolleyReviewComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        builder.trolleyReview = trolleyReview
        e0_2.B(CoreComponent::class.java, builder.coreComponent)
        e0_2.B(CheckoutReserveTrolley::class.java, builder.trolleyReview)
        val component = TrolleyReviewComponentImpl(builder.coreComponent, builder.fragment, builder.trolleyReview)

        // This cast throws ClassCastException if coreComponent is not an AppComponent.
        val appComponent = component.coreComponent as AppComponent
        val checkoutRepository = appComponent.checkoutRepository()
        e0_2.E(checkoutRepository)
        val trolley = component.trolleyReview
        val featureFlagProvider = appComponent.featureFlagProvider()
        e0_2.E(featureFlagProvider)
        val substitutionUpdater = TrolleyReviewSubstitutionUpdater(
            appComponent.checkoutRepositoryProvider.get() as CheckoutRepository,
            appComponent.brateNixUseCase()
        )
        val coroutineLauncher = CoroutineLauncher()
        val trackingAnalytics = appComponent.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val analytics = TrolleyReviewAnalytics(trackingAnalytics)
        val dispatcherProvider = appComponent.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val factory = TrolleyReviewViewModelFactory(
            checkoutRepository,
            dispatcherProvider,
            trolley,
            featureFlagProvider,
            substitutionUpdater,
            analytics,
            coroutineLauncher
        )
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment, factory).get(TrolleyReviewViewModel::class.java) as TrolleyReviewViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        a_2.Y1(this, NavigationResult.Cancelled)

        with(viewBinding) {

            //Interaction Listeners

            ToolbarSetup.setupWithNavController(toolbar, FragmentNavigation.navController(this@TrolleyReviewFragment))
            toolbar.setNavigationOnClickListener(BackButtonClickListener(this@TrolleyReviewFragment, 0))

            // The header picker uses SubstituteSelection variant 1. Each list row uses variant 0
            // below. Both forward to the same viewModel.
            substitutePreference.root.onSelectedListener = SubstituteSelection(1, viewModel)

            bottomButton.button.setOnClickListener(BackButtonClickListener(this@TrolleyReviewFragment, 1))

            with(substituteTrolley.recyclerView) {
                val substituteDelegate = TrolleyReviewDelegate(SubstituteSelection(0, viewModel))
                // The SparseArray keys are the view types the adapter dispatches on: 0 for the
                // header and 1 for substitute rows.
                adapter =
                    DelegateAdapter(
                        SparseArray<Any>().apply {
                            put(0, SubstituteHeaderDelegate(TrolleyReviewAction(0, viewModel)))
                            put(1, substituteDelegate)
                        }
                    )
            }
        }

        with(viewModel) {

            // uiState is observed with the fragment as owner. uiEvents and events use
            // viewLifecycleOwner, so those two stop when the view is destroyed.
            Observers.observe(uiState, this@TrolleyReviewFragment, TrolleyReviewUiHandler(this@TrolleyReviewFragment, 0))

            Observers.observe(uiEvents, viewLifecycleOwner, TrolleyReviewUiHandler(this@TrolleyReviewFragment, 1))

            Observers.observe(events, viewLifecycleOwner, TrolleyReviewUiHandler(this@TrolleyReviewFragment, 2))

            // Runs on every onViewCreated, so the screen view is tracked again each time the view
            // is recreated.
            analytics.tracker.track(AnalyticsData(AnalyticsKind.STATE, "shopapp:checkout:review", null))
        }
    }

    companion object {
        private const val ARG_TROLLEY_REVIEW = "BUNDLE_KEY_TROLLEY_REVIEW"
    }
}
