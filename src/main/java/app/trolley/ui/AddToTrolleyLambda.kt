/*
 * Wraps the add-to-trolley step as a suspending lambda that a view model can launch in a
 * coroutine. On invoke it builds a TrolleyPickerNavigation from the stored flags, analytics
 * context and picker bundle, then calls navigate.
 */
package app.trolley.ui

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The add-to-trolley work that TrolleyViewModelImpl launches: the checks and the picker sheet of
 * [TrolleyPickerNavigation].
 */
class AddToTrolleyLambda(
    private val viewModel: TrolleyViewModelImpl,
    private val hasBrateNix: Boolean,
    private val hasProduct: Boolean,
    private val hasPrice: Boolean,
    private val isGuest: Boolean,
    private val analyticsContext: TrolleyPickerBundle.TrolleyPickerAnalyticsContext,
    private val pickerBundle: TrolleyPickerBundle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new navigation object is built on each invocation, always from the values captured
        // when this lambda was made.
        TrolleyPickerNavigation(viewModel, hasBrateNix, hasProduct, hasPrice, isGuest, analyticsContext, pickerBundle).navigate()
    }
}
