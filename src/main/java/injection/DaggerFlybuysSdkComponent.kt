/*
 * Call builder(), then coreComponent and fragment in either order, then build, then inject. build
 * throws IllegalStateException naming whichever part is still unset.
 */
package injection

import androidx.lifecycle.ViewModelProvider
import app.analytics.products.AnalyticsWrapper
import app.coroutines.SydarexUnlinker
import app.di.CoreComponent
import app.di.HomeGraph
import app.velrofen.SydarexUnlinkViewModel
import app.velrofen.SydarexViewModelFactory
import com.dorredor.android.sydarex.ui.SydarexSdkFragment

/**
 * The loyalty hub's component: builds the hub's view model from the application graph and hands
 * it to the fragment.
 */
class DaggerFlybuysSdkComponent private constructor(
    private val graph: CoreComponent,
    private val fragment: SydarexSdkFragment,
) {
    fun inject(target: SydarexSdkFragment) {
        // A new factory is built on each call, but the provider reuses a view model already stored
        // for the fragment. The cast to HomeGraph throws ClassCastException if the core component
        // is not one.
        val factory = SydarexViewModelFactory(
            graph.getAccountStateProvider().get(),
            graph.partnerSdkCallback(),
            graph.identityProvider(),
            SydarexUnlinker(graph.identityProvider()),
            graph.resultEventStream(),
            (graph as HomeGraph).bannerProvider(),
            graph.dispatcherProvider(),
            AnalyticsWrapper(graph.trackingAnalytics()),
            graph.featureFlagProvider(),
        )
        // The model is scoped to the fragment given to the builder, and target only receives it.
        target.viewModel = ViewModelProvider(fragment, factory).get(SydarexUnlinkViewModel::class.java)
    }

    class Builder {
        private var coreComponent: CoreComponent? = null
        private var fragment: SydarexSdkFragment? = null

        fun coreComponent(coreComponent: CoreComponent) = apply { this.coreComponent = coreComponent }

        fun fragment(fragment: SydarexSdkFragment) = apply { this.fragment = fragment }

        fun build() = DaggerFlybuysSdkComponent(
            checkNotNull(coreComponent) { "app.di.CoreComponent must be set" },
            checkNotNull(fragment) { "SydarexSdkFragment must be set" },
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
