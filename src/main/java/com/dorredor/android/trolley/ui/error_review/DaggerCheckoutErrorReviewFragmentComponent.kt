/*
 * Wires the error review screen. The builder collects the core component, the fragment and its
 * CheckoutErrorReviewBundle, and build refuses to proceed unless all three are set. inject then
 * takes the dependencies from the core component, builds a CheckoutErrorReviewViewModelFactory
 * with them and the bundle, and stores the resulting view model on the fragment.
 */
package com.dorredor.android.trolley.ui.error_review

import androidx.lifecycle.ViewModelProvider
import app.analytics.products.CheckoutErrorTracker
import app.checkout.reserve.CheckoutReserveService
import app.di.AppComponent
import app.di.CoreComponent
import app.di.HomeGraph
import app.di.NetworkGraph
import app.trolley.checkout.CheckoutErrorReviewViewModel
import app.trolley.checkout.CheckoutErrorReviewViewModelFactory

/**
 * The error review screen's graph: builds the view model factory from the app graph and the
 * fragment's bundle, and injects the view model into the fragment.
 */
class DaggerCheckoutErrorReviewFragmentComponent private constructor(
    private val coreComponent: CoreComponent,
    private val fragment: CheckoutErrorReviewFragment,
    private val checkoutErrorReviewBundle: CheckoutErrorReviewBundle,
) {

    fun inject(fragment: CheckoutErrorReviewFragment) {
        // The core component is cast to AppComponent, NetworkGraph and HomeGraph in turn, so it
        // must implement all three.
        val appComponent = coreComponent as AppComponent
        val dispatcherProvider = appComponent.dispatcherProvider()
        val checkoutRepository = (appComponent as NetworkGraph).checkoutRepositoryImpl()
        // A new factory is built on each inject call, but it only takes effect when no view model
        // is stored yet for the fragment. A bundle given on a later call therefore does not reach
        // a view model that already exists.
        val factory = CheckoutErrorReviewViewModelFactory(
            dispatcherProvider,
            com.google.android.gms.internal.measurement.e0_2(),
            appComponent.trolleyItemWriter(),
            appComponent.getLocalTrolleyCrudUseCase(),
            (appComponent as HomeGraph).brateNixUseCase(),
            CheckoutReserveService(dispatcherProvider, checkoutRepository, appComponent.configurationRepository()),
            CheckoutErrorTracker(appComponent.trackingAnalytics()),
            checkoutErrorReviewBundle,
            appComponent.tabTitleProvider(),
        )
        // The view model is scoped to the fragment given to the builder and is written into the
        // fragment passed to this method.
        fragment.viewModel = ViewModelProvider(this.fragment, factory).get(CheckoutErrorReviewViewModel::class.java)
    }

    class Builder {
        private var coreComponent: CoreComponent? = null
        private var fragment: CheckoutErrorReviewFragment? = null
        private var checkoutErrorReviewBundle: CheckoutErrorReviewBundle? = null

        /**
         * Each setter returns the builder so calls can be chained before build.
         */
        fun coreComponent(coreComponent: CoreComponent) = apply { this.coreComponent = coreComponent }

        fun fragment(fragment: CheckoutErrorReviewFragment) = apply { this.fragment = fragment }

        fun checkoutErrorReviewBundle(bundle: CheckoutErrorReviewBundle) = apply { this.checkoutErrorReviewBundle = bundle }

        /**
         * Throws IllegalStateException with the named message if any of the three values was never
         * set.
         */
        fun build() = DaggerCheckoutErrorReviewFragmentComponent(
            checkNotNull(coreComponent) { "CoreComponent must be set" },
            checkNotNull(fragment) { "CheckoutErrorReviewFragment must be set" },
            checkNotNull(checkoutErrorReviewBundle) { "CheckoutErrorReviewBundle must be set" },
        )
    }

    companion object {
        /**
         * Lets Java callers write DaggerCheckoutErrorReviewFragmentComponent.builder().
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
