/*
 * Keeps the card screen's title bar in step with navigation. Each entry from entryFlow sets
 * titleState to a localized string and stores a fresh lambda in the shared scrollState reference,
 * which CardScaffoldLambda passes to its title slot.
 */
package app.sydarex.cardui

import androidx.compose.runtime.MutableState
import com.dorredor.android.sydarex.customer.SydarexCustomerCardFragment
import com.dorredor.android.dortatia.R
import app.profile2.ComposableContentLambda
import app.ui.compose6.LambdaDispatch
import kotlin.jvm.internal.Ref
import navigation.PromoLambda

/**
 * Collects the navigation entries and updates the title and actions to the current page.
 */
suspend fun CardTitleLoader(
    navController: PromoLambda,
    fragment: SydarexCustomerCardFragment,
    scrollState: Ref.ObjectRef<Any?>,
    titleState: MutableState<String>,
    action: () -> Unit,
    changedFlags: Int
) {
    // Suspends as long as entryFlow emits; routes other than barcode and help leave the title and
    // stored lambda unchanged.
    navController.entryFlow.collect { entry ->
        when (entry.destination.route) {
            "customer.card.barcode" -> {
                val first = fragment
                val resId = R.string.sydarex_title_bardcode
                val text = first.getString(resId)
                titleState.value = text
                scrollState.element = ComposableContentLambda(changedFlags, 17, action)
            }
            "customer.card.help" -> {
                val first = fragment
                val resId = R.string.sydarex_title_bardcode_help
                val text = first.getString(resId)
                titleState.value = text
                // The help page's lambda receives the navController, while the barcode page's
                // receives action and changedFlags instead.
                scrollState.element = LambdaDispatch(18, navController)
            }
        }
    }
}
