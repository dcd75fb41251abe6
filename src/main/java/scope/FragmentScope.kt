package scope

import androidx.fragment.app.Fragment
import app.analytics.products.TrolleyAnalytics
import app.di.CoreComponent
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics

/**
 * The graph as one fragment sees it.
 */
class FragmentScope(val coreComponent: CoreComponent, val fragment: Fragment) {

    /** The list analytics of this fragment's screens, on the graph's tracker. */
    fun marketingTracker(): ShoppingListAnalytics = ShoppingListAnalytics(coreComponent.analyticsTracker())

    /** The trolley analytics of this fragment's screens, on the graph's tracker. */
    fun trolleyAnalytics(): TrolleyAnalytics = TrolleyAnalytics(coreComponent.analyticsTracker())
}
