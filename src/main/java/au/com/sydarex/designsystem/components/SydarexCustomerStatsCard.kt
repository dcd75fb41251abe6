/*
 * Draws a card showing a customer's points and dollar value, with action buttons, in either a full
 * or a compact layout, for Compose screens and, through a View wrapper, for View-based screens.
 * Control flows from the View provider, which wraps the card in the design-system theme, into the
 * card function. The card draws the outer frame from DesignSkin values and hands the content to
 * the full or compact body according to type. Each body then picks between the stats layout and an
 * error layout with a refresh action. A TERTIARY actionType changes spacing at both levels, and
 * the spacers in each body work together with the reduced outer bottom padding.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.extensions.opacity
import au.com.sydarex.designsystem.extensions.shimmer
import au.com.sydarex.designsystem.skin.DesignSkin
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * Entry composable for the card. Both bodies take the same points, dollarValue, state and loading
 * arguments, but only FULL uses the second action. For COMPACT, action2Label,
 * action2ContentDescription, onAction2 and action2State are ignored. A null width makes the card
 * fill the available width; otherwise the card is exactly that many dp wide.
 */
@Composable
fun SydarexCustomerStatsCard(
    type: SydarexCustomerStatsCardType = SydarexCustomerStatsCardType.FULL,
    state: SydarexCustomerStatsCardState = SydarexCustomerStatsCardState.READY,
    points: Int,
    dollarValue: Float,
    actionType: SydarexButtonType = SydarexButtonType.SECONDARY,
    action1Label: String? = null,
    action2Label: String? = null,
    action1ContentDescription: String? = null,
    action2ContentDescription: String? = null,
    designSkin: DesignSkin = SydarexDesignSystem.designSkin,
    width: Int? = null,
    modifier: Modifier = Modifier,
    onAction1: () -> Unit = {},
    onAction2: () -> Unit = {},
    onRefresh: () -> Unit = {},
    action1State: SydarexButtonState = SydarexButtonState.ENABLED,
    action2State: SydarexButtonState = SydarexButtonState.ENABLED,
    refreshState: SydarexButtonState = SydarexButtonState.ENABLED,
    showLoading: Boolean = false
) {
    // Modifier order matters here. The shadow comes before the clip so it is drawn outside the
    // rounded shape instead of being cut off. The border is drawn after the clip on the same
    // radius. The background comes before the padding, so it fills the padded area and the content
    // sits inside it.
    Box(
        modifier = modifier
            .shadow(
                elevation = designSkin.customerStatsCardShadowElevation,
                shape = RoundedCornerShape(designSkin.customerStatsCardCornerRadius)
            )
            .clip(RoundedCornerShape(designSkin.customerStatsCardCornerRadius))
            .border(
                width = designSkin.customerStatsCardBorderThickness.dp,
                color = Color(designSkin.customerStatsCardBorderColour.opacity(designSkin.customerStatsCardBorderOpacity)),
                shape = RoundedCornerShape(designSkin.customerStatsCardCornerRadius)
            )
            .then(
                width?.let { Modifier.width(it.dp) } ?: Modifier.fillMaxWidth()
            )
            .wrapContentHeight()
            .background(Color(designSkin.customerStatsCardBackground))
            .padding(
                start = designSkin.customerStatsCardHorizontalPadding.dp,
                top = designSkin.customerStatsCardVerticalPadding.dp,
                end = designSkin.customerStatsCardHorizontalPadding.dp,
                bottom = if (actionType == SydarexButtonType.TERTIARY) {
                    // With TERTIARY, the bottom padding is 10dp less than the skin's vertical
                    // padding, for example 24 becomes 14dp. The compact body's trailing 10dp
                    // spacer restores that gap for its stats layout. The skin's vertical padding
                    // needs to be at least 10 in this case, because Compose padding rejects
                    // negative values.
                    designSkin.customerStatsCardVerticalPadding.dp - 10.dp
                } else {
                    designSkin.customerStatsCardVerticalPadding.dp
                }
            )
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // The when has no else branch, so adding a new card type forces a branch to be added here.
        when (type) {
            SydarexCustomerStatsCardType.FULL -> {
                SydarexCustomerStatsCardFull(
                    state = state,
                    points = points,
                    dollarValue = dollarValue,
                    actionType = actionType,
                    action1Label = action1Label,
                    action2Label = action2Label,
                    action1ContentDescription = action1ContentDescription,
                    action2ContentDescription = action2ContentDescription,
                    designSkin = designSkin,
                    onAction1 = onAction1,
                    onAction2 = onAction2,
                    onRefresh = onRefresh,
                    action1State = action1State,
                    action2State = action2State,
                    refreshState = refreshState,
                    showLoading = showLoading
                )
            }

            SydarexCustomerStatsCardType.COMPACT -> {
                SydarexCustomerStatsCardCompact(
                    state = state,
                    points = points,
                    dollarValue = dollarValue,
                    actionType = actionType,
                    action1Label = action1Label,
                    action1ContentDescription = action1ContentDescription,
                    designSkin = designSkin,
                    onAction1 = onAction1,
                    onRefresh = onRefresh,
                    action1State = action1State,
                    refreshState = refreshState,
                    showLoading = showLoading
                )
            }
        }
    }
}

/**
 * Compact body: a header row with the logo at the start and a single small button at the end, then
 * the condensed stats below it. In the ERROR state, only the error view with its refresh action is
 * shown.
 */
@Composable
fun SydarexCustomerStatsCardCompact(
    designSkin: DesignSkin,
    state: SydarexCustomerStatsCardState = SydarexCustomerStatsCardState.READY,
    points: Int,
    dollarValue: Float,
    actionType: SydarexButtonType = SydarexButtonType.SECONDARY,
    action1Label: String? = null,
    action1ContentDescription: String? = null,
    onAction1: () -> Unit = {},
    onRefresh: () -> Unit = {},
    action1State: SydarexButtonState = SydarexButtonState.ENABLED,
    refreshState: SydarexButtonState = SydarexButtonState.ENABLED,
    showLoading: Boolean = false
) {
    // Any actionType other than TERTIARY is drawn as SECONDARY, so callers cannot get any other
    // button style here.
    val actionButtonType =
        if (actionType == SydarexButtonType.TERTIARY) SydarexButtonType.TERTIARY else SydarexButtonType.SECONDARY
    // With TERTIARY, the button is shifted up by 8dp through an offset. An offset moves only the
    // drawing, not the layout, so the header row keeps the same height.
    val actionButtonPadding =
        if (actionType == SydarexButtonType.TERTIARY) -8.dp else 0.dp
    // Used only below the error view. It adds 9dp for TERTIARY, which gives back part of the 10dp
    // trimmed from the outer bottom padding.
    val spacerHeight =
        if (actionType == SydarexButtonType.TERTIARY) 9.dp else 0.dp
    // A single shimmer modifier instance is shared by the logo, the button and the stats. When
    // showLoading is true, all three shimmer together.
    val shimmerModifier = Modifier.shimmer(showLoading = showLoading)

    when (state) {
        SydarexCustomerStatsCardState.READY -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween pushes the logo to the start edge and the button to the end edge,
                // whatever the card width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    SydarexLogo(
                        size = SydarexLogoSize.LARGE,
                        modifier = shimmerModifier
                    )

                    // A null label falls back to the string resource. The offset is chained after
                    // the shimmer, so the shimmer moves together with the button.
                    SydarexButton(
                        label = action1Label ?: stringResource(R.string.sydarex_view_my_offers),
                        type = actionButtonType,
                        size = SydarexButtonSize.SMALL,
                        state = action1State,
                        contentDescription = action1ContentDescription,
                        modifier = shimmerModifier
                            .offset(y = actionButtonPadding),
                        skin = designSkin,
                        onClick = { onAction1() }
                    )
                }

                // For non-TERTIARY types, 20dp separates the header row from the stats. TERTIARY
                // uses no gap here, because the tertiary button's own spacing already fills this
                // space.
                if (actionType != SydarexButtonType.TERTIARY) {
                    Spacer(modifier = Modifier.size(20.dp))
                }

                SydarexCustomerStats(
                    points = points,
                    dollarValue = dollarValue,
                    type = SydarexCustomerStatsType.CONDENSED,
                    modifier = shimmerModifier
                )

                // This spacer makes up for the 10dp taken from the outer bottom padding for
                // TERTIARY. The result is that the stats end at the same distance from the card's
                // bottom edge as in the other types.
                if (actionType == SydarexButtonType.TERTIARY) {
                    Spacer(modifier = Modifier.size(10.dp))
                }
            }
        }

        // The error layout ignores points, dollarValue, showLoading and the action arguments. Only
        // refreshState and onRefresh are used.
        SydarexCustomerStatsCardState.ERROR -> {
            Column {
                SydarexErrorState(refreshState = refreshState, onRefresh = onRefresh)
                Spacer(modifier = Modifier.size(spacerHeight))
            }
        }
    }
}

/**
 * Full body: the logo, then the condensed stats, then a row of two buttons. In the ERROR state,
 * only the error view and a spacer that depends on the type are shown.
 */
@Composable
fun SydarexCustomerStatsCardFull(
    designSkin: DesignSkin,
    state: SydarexCustomerStatsCardState = SydarexCustomerStatsCardState.READY,
    points: Int,
    dollarValue: Float,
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
    showLoading: Boolean = false
) {
    val actionButtonType =
        if (actionType == SydarexButtonType.TERTIARY) SydarexButtonType.TERTIARY else SydarexButtonType.SECONDARY
    // TERTIARY buttons are LARGE and all others SMALL. The larger tertiary buttons take the place
    // of the 9dp spacer that is removed above them.
    val actionButtonSize =
        if (actionType == SydarexButtonType.TERTIARY) SydarexButtonSize.LARGE else SydarexButtonSize.SMALL
    // The two spacers are opposites: for TERTIARY, the gap between the stats and the buttons is
    // 0dp and the gap below the error view is 9dp. For any other type, these become 9dp and 0dp.
    val spacerHeightTertiary =
        if (actionType == SydarexButtonType.TERTIARY) 0.dp else 9.dp
    val spacerHeightCompact =
        if (actionType == SydarexButtonType.TERTIARY) 9.dp else 0.dp
    val shimmerModifier = Modifier.shimmer(showLoading = showLoading)

    when (state) {
        SydarexCustomerStatsCardState.READY -> {
            Column {
                SydarexLogo(
                    size = SydarexLogoSize.LARGE,
                    modifier = shimmerModifier
                )

                // A fixed 9dp gap between the logo and the stats, the same for all action types.
                Spacer(modifier = Modifier.size(9.dp))

                SydarexCustomerStats(
                    points = points,
                    dollarValue = dollarValue,
                    type = SydarexCustomerStatsType.CONDENSED,
                    modifier = shimmerModifier
                )

                Spacer(modifier = Modifier.size(spacerHeightTertiary))

                // The row has no width modifier, so it only takes up the width of the two buttons
                // and their 16dp gap.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    SydarexButton(
                        label = action1Label ?: stringResource(R.string.sydarex_view_my_offers),
                        type = actionButtonType,
                        size = actionButtonSize,
                        state = action1State,
                        contentDescription = action1ContentDescription,
                        modifier = shimmerModifier,
                        skin = designSkin,
                        onClick = { onAction1() }
                    )

                    Spacer(modifier = Modifier.size(16.dp))

                    // A null action2Label falls back to its own string resource, separate from the
                    // first button's fallback.
                    SydarexButton(
                        label = action2Label ?: stringResource(R.string.sydarex_my_sydarex_card),
                        type = actionButtonType,
                        size = actionButtonSize,
                        state = action2State,
                        contentDescription = action2ContentDescription,
                        modifier = shimmerModifier,
                        skin = designSkin,
                        onClick = { onAction2() }
                    )
                }
            }
        }

        // As in the compact body, the error layout uses only refreshState and onRefresh.
        SydarexCustomerStatsCardState.ERROR -> {
            Column {
                SydarexErrorState(refreshState = refreshState, onRefresh = onRefresh)
                Spacer(modifier = Modifier.size(spacerHeightCompact))
            }
        }
    }
}

/**
 * Builds a ComposeView that holds the card, so View-based layouts can show it. The default
 * strategy disposes the composition when the view tree's lifecycle is destroyed. The returned View
 * shows the arguments given at creation, so new values require building a new View. Neither
 * designSkin nor width is passed in, so the card uses the default skin and fills its parent's
 * width.
 */
fun sydarexCustomerStatsCardViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    type: SydarexCustomerStatsCardType = SydarexCustomerStatsCardType.FULL,
    state: SydarexCustomerStatsCardState = SydarexCustomerStatsCardState.READY,
    points: Int,
    dollarValue: Float,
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
    showLoading: Boolean = false
): View = ComposeView(context).applyComposable(
    compositionStrategy = compositionStrategy,
    composable = {
        SydarexDesignSystemTheme {
            // The card is wrapped in SydarexDesignSystemTheme because a bare ComposeView has no
            // theme of its own.
            SydarexCustomerStatsCard(
                modifier = Modifier.fillMaxWidth(),
                type = type,
                state = state,
                points = points,
                dollarValue = dollarValue,
                actionType = actionType,
                action1Label = action1Label,
                action2Label = action2Label,
                action1ContentDescription = action1ContentDescription,
                action2ContentDescription = action2ContentDescription,
                onAction1 = onAction1,
                onAction2 = onAction2,
                onRefresh = onRefresh,
                action1State = action1State,
                action2State = action2State,
                refreshState = refreshState,
                showLoading = showLoading
            )
        }
    }
)
