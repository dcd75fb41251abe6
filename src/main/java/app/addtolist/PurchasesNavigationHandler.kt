package app.addtolist

import com.dorredor.android.core_models.shopping_mode.BrateNix
import welvozo.isVelraLixOrDelivery
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.transactionHistory.purchasedItems.TransactionHistoryDetailsViewPurchasesFragment

/**
 * Results of the age gate (0), the shopping method (1) and the list properties (2) screens: a
 * success reloads the items; a shopping method counts only for click and collect or delivery.
 */
internal class PurchasesNavigationHandler(
    private val fragment: TransactionHistoryDetailsViewPurchasesFragment,
    private val id: Int,
) : (NavigationResult<*>) -> Unit {
    override fun invoke(result: NavigationResult<*>) {
        if (result !is NavigationResult.Success<*>) return
        if (id == 1) {
            val method = result.data as BrateNix?
            if (method == null || !method.isVelraLixOrDelivery()) return
        }
        fragment.viewModel.load()
    }
}
