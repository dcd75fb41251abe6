package cataloguedi

import app.analytics.products.TrolleyAnalytics
import app.di.AnalyticsGraph
import app.di.CoreComponent
import com.dorredor.android.catalogue.product.ui.CatalogueProductFragment
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics

/**
 * The catalogue product screen's component: the app's graph plus the analytics built for the
 * screen.
 */
class StepperViewBinding(val coreComponent: CoreComponent, val fragment: CatalogueProductFragment) {
    fun trackingAnalytics() = ShoppingListAnalytics((coreComponent as AnalyticsGraph).trackingAnalytics())

    fun listStateRepository() = TrolleyAnalytics((coreComponent as AnalyticsGraph).trackingAnalytics())
}
