package components

import androidx.fragment.app.Fragment
import app.analytics.products.ProductSearchAnalytics
import app.di.AnalyticsGraph
import app.di.CoreComponent

/**
 * The graph as one fragment sees it: the app's graph plus what is built for that fragment.
 */
class FragmentComponent(val coreComponent: CoreComponent, val fragment: Fragment) {
    fun productSearchAnalytics() =
        ProductSearchAnalytics((coreComponent as AnalyticsGraph).analyticsClient(), coreComponent.coroutineScopes())
}
