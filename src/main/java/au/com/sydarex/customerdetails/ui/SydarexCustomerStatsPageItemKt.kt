package au.com.sydarex.customerdetails.ui

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import au.com.sydarex.customerdetails.SydarexCustomerDetails
import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * A View that holds the sydarex stats card.
 *
 * @param customerDetails The [CustomerDetails]
 * @param modifier Compose [Modifier]
 * @param actionMyCardState [SydarexButtonState] (optional - enabled by default)
 * @param actionMyCard the callback to fire when the my card action occurs (optional).
 */
@Composable
internal fun SydarexCustomerStatsPageItem(
    customerDetails: CustomerDetails,
    modifier: Modifier = Modifier,
    actionMyCardState: SydarexButtonState = SydarexButtonState.ENABLED,
    actionMyCard: () -> Unit = {}
) {
    // CompositionLocal.current can only be read during composition, so the event is captured here
    // rather than inside onClick.
    val event = SydarexCustomerDetails.localViewMyCardEvent.current

    // Fully qualified because this function has the same name; the qualifier picks the
    // design-system component. In onClick the caller's callback runs first, so if it throws, the
    // event is not tracked.
    au.com.sydarex.designsystem.components.SydarexCustomerStatsPageItem(
        points = customerDetails.points,
        dollarValue = customerDetails.pointsValue,
        modifier = modifier,
        actionMyCardState = actionMyCardState,
        actionMyCard = {
            actionMyCard()
            event.trackEvent()
        }
    )
}

/**
 * The Kotlin sydarex stats card view provider.  Use with an Activity to set the content view.
 *
 * @param context The Android [Context]
 * @param compositionStrategy A [ViewCompositionStrategy]
 * @param customerDetails The [CustomerDetails]
 * @param actionMyCardState [SydarexButtonState] (optional - enabled by default)
 * @param actionMyCard the callback to fire when the my card action occurs (optional).
 * @return [ComposeView]
 */
fun sydarexCustomerStatsPageItemViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    customerDetails: CustomerDetails,
    actionMyCardState: SydarexButtonState = SydarexButtonState.ENABLED,
    actionMyCard: () -> Unit = {}
): View =
    ComposeView(
        context = context
    ).applyComposable(
        compositionStrategy = compositionStrategy
    ) {
        // The composition is disposed according to compositionStrategy. The default disposes it on
        // detach from the window or on release from a RecyclerView pool. customerDetails is
        // captured when the view is built.
        SydarexDesignSystemTheme {
            SydarexCustomerStatsPageItem(
                customerDetails = customerDetails,
                modifier = c_2.d(Modifier),
                actionMyCardState = actionMyCardState,
                actionMyCard = actionMyCard
            )
        }
    }
