/*
 * Builds a scrollable card screen that stacks a barcode, a badge logo, the customer's name and
 * number, and a tertiary action button in one centred column. Compose code can call the composable
 * directly. The view provider wraps it in a ComposeView inside the design system theme, so
 * View-based screens can host it. Padding comes from the current skin, while the gaps between
 * sections are fixed.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

@Composable
fun SydarexMyCardPage(
    barcode: String,
    customerName: String,
    customerNumber: String,
    actionLabel: String? = null,
    modifier: Modifier = Modifier,
    actionState: SydarexButtonState = SydarexButtonState.ENABLED,
    onAction: () -> Unit = {}
) {
    // Both padding values come from this skin, so the page's insets follow the active skin and are
    // not hard-coded.
    val skin = SydarexDesignSystem.designSkin

    // Padding is applied before verticalScroll, so it stays outside the scrolling area and the
    // content scrolls inside the padded region.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = skin.myCardPageHorizontalPadding,
                vertical = skin.myCardPageVerticalPadding
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SydarexBarcode(barcode)
        // Unlike the padding, the gaps between sections are fixed dp values (38, 22 and 32) and do
        // not change with the skin.
        Spacer(modifier = Modifier.height(38.dp))
        SydarexLogo(
            type = SydarexLogoType.CARD,
            mode = SydarexLogoMode.BADGE,
            height = 38,
            cornerRadius = 3,
            shadowElevation = 0,
            size = SydarexLogoSize.UNSET,
            // The logo is hidden from accessibility services
            modifier = Modifier.clearAndSetSemantics { }
        )
        Spacer(modifier = Modifier.height(22.dp))
        SydarexCustomerDetails(
            name = customerName,
            number = customerNumber
        )
        Spacer(modifier = Modifier.height(32.dp))
        // A null actionLabel falls back to the localized trouble-scanning question, so callers
        // only pass a label to override that text.
        val resolvedActionLabel = actionLabel ?: stringResource(
            id = R.string.sydarex_trouble_scanning_question
        )
        // With the default onAction, a tap does nothing, and actionState is passed through to the
        // button unchanged.
        SydarexButton(
            label = resolvedActionLabel,
            icon = R.drawable.ic_information,
            type = SydarexButtonType.TERTIARY,
            size = SydarexButtonSize.LARGE,
            state = actionState,
            onClick = { onAction() }
        )
    }
}

/**
 * The default strategy disposes the composition when the view is detached from the window or
 * released from a pooling container.
 */
fun sydarexMyCardPageViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy =
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    barcode: String,
    customerName: String,
    customerNumber: String,
    actionLabel: String? = null,
    actionState: SydarexButtonState = SydarexButtonState.ENABLED,
    onAction: () -> Unit = {},
): View = ComposeView(context).applyComposable(compositionStrategy) {
    // A ComposeView has no surrounding Compose theme, so the content is wrapped in
    // SydarexDesignSystemTheme here.
    SydarexDesignSystemTheme {
        // Callers of the provider cannot pass a modifier, so the page is always given full width.
        SydarexMyCardPage(
            barcode = barcode,
            customerName = customerName,
            customerNumber = customerNumber,
            actionLabel = actionLabel,
            modifier = Modifier.fillMaxWidth(),
            actionState = actionState,
            onAction = onAction
        )
    }
}
