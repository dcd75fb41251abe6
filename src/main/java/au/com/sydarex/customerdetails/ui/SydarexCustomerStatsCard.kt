package au.com.sydarex.customerdetails.ui

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.n2_2

import au.com.sydarex.customerdetails.SydarexCustomerDetails
import au.com.sydarex.customerdetails.analytics.events.ViewMyCardEvent
import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.components.SydarexButtonType
import au.com.sydarex.designsystem.components.SydarexCustomerStatsCard
import au.com.sydarex.designsystem.components.SydarexCustomerStatsCardState
import au.com.sydarex.designsystem.components.SydarexCustomerStatsCardType
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * This wraps the design-system card of the same name, adapting a CustomerDetails into points and
 * pointsValue and adding view-my-card tracking to the second action. All other arguments pass
 * through unchanged.
 */
@Composable
fun SydarexCustomerStatsCard(
    customerDetails: CustomerDetails? = null,
    type: SydarexCustomerStatsCardType = SydarexCustomerStatsCardType.FULL,
    state: SydarexCustomerStatsCardState = SydarexCustomerStatsCardState.READY,
    actionType: SydarexButtonType = SydarexButtonType.SECONDARY,
    action1Label: String? = null,
    action2Label: String? = null,
    action1ContentDescription: String? = null,
    action2ContentDescription: String? = null,
    width: Int? = null,
    modifier: Modifier = Modifier,
    onAction1: () -> Unit = {},
    onAction2: () -> Unit = {},
    onRefresh: () -> Unit = {},
    action1State: SydarexButtonState = SydarexButtonState.ENABLED,
    action2State: SydarexButtonState = SydarexButtonState.ENABLED,
    refreshState: SydarexButtonState = SydarexButtonState.ENABLED,
    showLoading: Boolean = false,
) {
    // CompositionLocal values can only be read during composition, so the event is captured here
    // rather than inside the click lambda below, where reading current would not compile.
    val viewMyCardEvent: ViewMyCardEvent = SydarexCustomerDetails.localViewMyCardEvent.current
    // A null customerDetails renders as 0 points and a value of 0f, not as an error or empty
    // state. Only the second action is tracked. The caller's onAction2 runs first, so if it
    // throws, trackEvent is never reached.
    SydarexCustomerStatsCard(
        type = type,
        state = state,
        points = customerDetails?.points ?: 0,
        dollarValue = customerDetails?.pointsValue ?: 0f,
        width = width,
        actionType = actionType,
        action1Label = action1Label,
        action2Label = action2Label,
        action1ContentDescription = action1ContentDescription,
        action2ContentDescription = action2ContentDescription,
        modifier = modifier,
        onAction1 = onAction1,
        onAction2 = {
            onAction2()
            viewMyCardEvent.trackEvent()
        },
        onRefresh = onRefresh,
        action1State = action1State,
        action2State = action2State,
        refreshState = refreshState,
        showLoading = showLoading,
    )
}

/**
 * Provides a [View] for the [SydarexCustomerStatsCard] Composable.
 * This function is used to host a composable in a [ComposeView], allowing integration in non-Compose environments.
 *
 * @param context The context in which the view is created.
 * @param compositionStrategy The [ViewCompositionStrategy] applied to the [ComposeView].
 * @param customerDetails [CustomerDetails] object containing the user's Sydarex details.
 * @param type [SydarexCustomerStatsCardType] type of the card.
 * @param state [SydarexCustomerStatsCardState] current state of the card.
 * @param actionType [SydarexButtonType] the style of the action buttons.
 * @param action1Label Optional string label for the first action button.
 * @param action2Label Optional string label for the second action button.
 * @param action1ContentDescription Optional string accessibility content description for the first action button.
 * @param action2ContentDescription Optional string accessibility content description for the second action button.
 * @param onAction1 Callback for the first action button click.
 * @param onAction2 Callback for the second action button click.
 * @param onRefresh Callback to refresh the card.
 * @param action1State State of the first action button.
 * @param action2State State of the second action button.
 * @param refreshState State of the refresh button.
 * @param showLoading Whether to show the loading state.
 */
@Suppress("LongParameterList")
fun sydarexCustomerStatsCardViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = n2_2.a,
    customerDetails: CustomerDetails? = null,
    type: SydarexCustomerStatsCardType = SydarexCustomerStatsCardType.FULL,
    state: SydarexCustomerStatsCardState = SydarexCustomerStatsCardState.READY,
    actionType: SydarexButtonType = SydarexButtonType.SECONDARY,
    action1Label: String? = null,
    action2Label: String? = null,
    action1ContentDescription: String? = null,
    action2ContentDescription: String? = null,
    onAction1: () -> Unit = {},
    onAction2: () -> Unit = {},
    onRefresh: () -> Unit = {},
    action1State: SydarexButtonState = SydarexButtonState.ENABLED,
    action2State: SydarexButtonState = SydarexButtonState.ENABLED,
    refreshState: SydarexButtonState = SydarexButtonState.ENABLED,
    showLoading: Boolean = false,
): View =
    ComposeView(context).applyComposable(compositionStrategy) {
        // The view may be attached outside any Compose hierarchy, so the theme is applied here for
        // the card to get design-system styling.
        SydarexDesignSystemTheme {
            // Width is not passed from this entry point, so the wrapper's null default always
            // applies here. Each call builds a new ComposeView with these values fixed at
            // creation, so changing them means creating another view.
            SydarexCustomerStatsCard(
                customerDetails = customerDetails,
                type = type,
                state = state,
                actionType = actionType,
                action1Label = action1Label,
                action2Label = action2Label,
                action1ContentDescription = action1ContentDescription,
                action2ContentDescription = action2ContentDescription,
                modifier = c_2.d(Modifier),
                onAction1 = onAction1,
                onAction2 = onAction2,
                onRefresh = onRefresh,
                action1State = action1State,
                action2State = action2State,
                refreshState = refreshState,
                showLoading = showLoading,
            )
        }
    }
