package au.com.sydarex.customerdetails.ui

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import au.com.sydarex.customerdetails.SydarexCustomerDetails
import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * A View that holds the sydarex link or join card.
 *
 * @param modifier Compose [Modifier]
 * @param actionState [SydarexButtonState] (optional - enabled by default)
 * @param onAction the callback to fire when the action event occurs.
 */
@Composable
internal fun SydarexLinkOrJoinCard(
    modifier: Modifier = Modifier,
    actionState: SydarexButtonState = SydarexButtonState.ENABLED,
    onAction: () -> Unit
) {
    // The event must be read in composable scope because CompositionLocal.current cannot be called
    // from the onAction lambda.
    val event = SydarexCustomerDetails.localLinkOrJoinEvent.current

    // Qualified to reach the design-system card rather than this same-named function. onAction
    // runs before trackEvent, so an exception in onAction skips tracking.
    au.com.sydarex.designsystem.components.SydarexLinkOrJoinCard(
        modifier = modifier,
        actionState = actionState,
        onAction = {
            onAction()
            event.trackEvent()
        }
    )
}

/**
 * The Kotlin sydarex link or join card view provider.  Use with an Activity to set the content view.
 *
 * @param context The Android [Context]
 * @param compositionStrategy A [ViewCompositionStrategy]
 * @param actionState [SydarexButtonState] (optional - enabled by default)
 * @param onAction the callback to fire when the action event occurs.
 * @return [ComposeView]
 */
fun sydarexSydarexLinkOrJoinCardViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    actionState: SydarexButtonState = SydarexButtonState.ENABLED,
    onAction: () -> Unit
): View =
    ComposeView(
        context = context
    ).applyComposable(
        compositionStrategy = compositionStrategy
    ) {
        // By default the composition is disposed on detach from the window or on release from a
        // RecyclerView pool.
        SydarexDesignSystemTheme {
            SydarexLinkOrJoinCard(
                modifier = c_2.d(Modifier),
                actionState = actionState,
                onAction = onAction
            )
        }
    }
