/*
 * Wires up the customer card fragment. The builder collects the core component and the fragment.
 * inject then builds a view model factory from the core component's services and stores the
 * resulting view model in the target's viewModel field.
 */
package app.ui.loading

import androidx.lifecycle.ViewModelProvider
import app.analytics.products.AnalyticsWrapper
import app.di.AccountGraph
import app.di.CoreComponent
import app.sydarex.cardui.SelriTraViewModel
import app.sydarex.cardui.SelriTraViewModelFactory
import com.dorredor.android.sydarex.customer.SydarexCustomerCardFragment

/**
 * The customer card screen's component: builds the card's view model from the application graph
 * and hands it to the fragment.
 */
class DaggerSydarexCustomerCardComponent private constructor(
    private val graph: CoreComponent,
    private val fragment: SydarexCustomerCardFragment,
) {
    fun inject(target: SydarexCustomerCardFragment) {
        // The core component must also be an AccountGraph, or the cast throws ClassCastException.
        val factory = SelriTraViewModelFactory(
            (graph as AccountGraph).sydarexSdkApi(),
            graph.partnerSdkCallback(),
            graph.resultEventStream(),
            graph.dispatcherProvider(),
            AnalyticsWrapper(graph.trackingAnalytics()),
        )
        // The view model is scoped to the fragment given to the builder. ViewModelProvider returns
        // the instance it already stores for that owner, so the factory only runs the first time.
        target.viewModel = ViewModelProvider(fragment, factory).get(SelriTraViewModel::class.java)
    }

    class Builder {
        private var coreComponent: CoreComponent? = null
        private var fragment: SydarexCustomerCardFragment? = null

        fun coreComponent(coreComponent: CoreComponent) = apply { this.coreComponent = coreComponent }

        fun fragment(fragment: SydarexCustomerCardFragment) = apply { this.fragment = fragment }

        /**
         * checkNotNull throws IllegalStateException with the given message if either setter was
         * not called.
         */
        fun build() = DaggerSydarexCustomerCardComponent(
            checkNotNull(coreComponent) { "app.di.CoreComponent must be set" },
            checkNotNull(fragment) { "SydarexCustomerCardFragment must be set" },
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
