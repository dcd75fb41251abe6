/*
 * Shows a customer stats card in Compose and makes it usable from View-based screens. The
 * composable takes its padding and background colour from the current design skin. It places the
 * full stats block above a row holding a logo badge and a tertiary button, and passes the button
 * state and click callback through unchanged. The view provider puts the same composable, inside
 * the design-system theme, into a ComposeView.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * Points and dollar value go straight to SydarexCustomerStats without formatting or checks, so
 * zero or negative values reach that component as they are.
 */
@Composable
fun SydarexCustomerStatsPageItem(
    points: Int,
    dollarValue: Float,
    modifier: Modifier = Modifier,
    actionMyCardState: SydarexButtonState = SydarexButtonState.ENABLED,
    actionMyCard: () -> Unit = {}
) {
    // Skin values are read during composition, and the padding values are plain numbers turned
    // into dp below, e.g. 16 becomes 16.dp.
    val skin = SydarexDesignSystem.designSkin
    val horizontalPadding = skin.customerStatsPageItemHorizontalPadding
    val verticalPadding = skin.customerStatsPageItemVerticalPadding

    // The caller's modifier comes first, then the background, then padding, so the coloured area
    // includes the padding. Moving padding before the background would leave the padding
    // uncoloured.
    Column(
        modifier = modifier
            .background(color = Color(skin.customerStatsPageItemBackgroundColour))
            .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SydarexCustomerStats(points, dollarValue, SydarexCustomerStatsType.FULL)
        Spacer(Modifier.size(4.dp))
        // The row is only as wide as its children, so the centred column places it under the
        // stats. Bottom alignment lines the logo up with the lower edge of the button.
        Row(
            modifier = Modifier.wrapContentWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            // The logo is decorative, so it is hidden from accessibility services
            SydarexLogo(
                SydarexLogoType.CARD,
                SydarexLogoMode.BADGE,
                36,
                23,
                2,
                0,
                SydarexLogoSize.UNSET,
                Modifier
                    .padding(start = 2.dp)
                    .clearAndSetSemantics { }
            )
            Spacer(Modifier.size(10.dp))
            // The label comes from string resources and follows the device locale. Whether the
            // button is enabled is decided only by the caller through actionMyCardState.
            SydarexButton(
                label = stringResource(R.string.sydarex_my_sydarex_card),
                type = SydarexButtonType.TERTIARY,
                state = actionMyCardState,
                onClick = actionMyCard
            )
        }
    }
}

/**
 * Points and dollar value are captured when the view is built, so showing new figures needs a new
 * view from this function. fillMaxSize lets the composable fill the space the host View gives it.
 */
fun sydarexCustomerStatsPageItemViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    points: Int,
    dollarValue: Float,
    actionMyCardState: SydarexButtonState = SydarexButtonState.ENABLED,
    actionMyCard: () -> Unit = {}
): View = ComposeView(context).applyComposable(compositionStrategy) {
    SydarexDesignSystemTheme {
        SydarexCustomerStatsPageItem(
            points = points,
            dollarValue = dollarValue,
            modifier = Modifier.fillMaxSize(),
            actionMyCardState = actionMyCardState,
            actionMyCard = actionMyCard
        )
    }
}
