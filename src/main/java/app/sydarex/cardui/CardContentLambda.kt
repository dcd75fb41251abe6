/*
 * Composable callback that draws one card section of the fragment, chosen by kind, passing the
 * same navController and modifier to either one.
 */
package app.sydarex.cardui

import androidx.compose.runtime.Composable
import com.dorredor.android.sydarex.customer.SydarexCustomerCardFragment
import navigation.PromoLambda
import app.locationtracking.SlotList

/**
 * Recomposes one of the fragment's card sections, depending on [kind].
 */
class CardContentLambda(
    private val fragment: SydarexCustomerCardFragment,
    private val navController: PromoLambda,
    private val modifier: SlotList,
    private val kind: Int
) {
    @Composable
    fun invoke() {
        // Only 0 selects Content; every other value, negative ones included, draws BarcodeSection.
        when (kind) {
            0 -> fragment.Content(navController, modifier)
            else -> SydarexCustomerCardFragment.BarcodeSection(fragment, navController, modifier)
        }
    }
}
