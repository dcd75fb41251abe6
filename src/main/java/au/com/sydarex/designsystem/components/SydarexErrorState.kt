/*
 * Renders a full-height error screen with a bold title, a description and a secondary refresh
 * button, coloured and sized from the active design skin. The composable stacks these top- and
 * start-aligned in a vertically scrolling column, so long text on small screens can still be
 * scrolled down to the button. The view provider wraps the same composable in a ComposeView inside
 * the design-system theme so View-based screens can host it, passing the caller's refresh callback
 * and button state straight through.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

@Composable
fun SydarexErrorState(
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    refreshState: SydarexButtonState = SydarexButtonState.ENABLED,
    onRefresh: () -> Unit = {},
) = Column(
    modifier = modifier.fillMaxWidth().fillMaxHeight().verticalScroll(scrollState),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // All colours and font sizes below come from this skin, so restyling needs no change here.
    val designSkin = SydarexDesignSystem.designSkin

    // The title's size is the skin's H3 size scaled by three halves, so an H3 size of 20 gives 30
    // sp.
    SydarexText(
        text = stringResource(id = R.string.sydarex_error_state_title),
        type = SydarexTextType.H3,
        style = SydarexTextStyle.BOLD,
        textAlign = TextAlign.Start,
        color = Color(designSkin.errorStateTitleTextColour),
        fontSize = (designSkin.textFontSizeH3 * 3 / 2).sp,
    )

    Spacer(modifier = Modifier.height(16.dp))

    // The description is scaled the same way from the body-base size but is not bolded.
    SydarexText(
        text = stringResource(id = R.string.sydarex_error_state_description),
        type = SydarexTextType.BODY_BASE,
        textAlign = TextAlign.Start,
        color = Color(designSkin.errorStateDescriptionTextColour),
        fontSize = (designSkin.textFontSizeBodyBase * 3 / 2).sp,
    )

    Spacer(modifier = Modifier.height(32.dp))

    // The caller decides whether refresh is enabled and what a click does.
    SydarexButton(
        label = stringResource(id = R.string.sydarex_refresh),
        type = SydarexButtonType.SECONDARY,
        icon = R.drawable.ic_refresh,
        state = refreshState,
        onClick = onRefresh
    )
}

/**
 * The default strategy disposes the composition when the view leaves the window or is released
 * from a pooling container.
 */
fun sydarexErrorStateViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    onRefresh: () -> Unit = {},
    refreshState: SydarexButtonState = SydarexButtonState.ENABLED,
): View = ComposeView(context).applyComposable(compositionStrategy) {
    // The composable applies no theme itself, so the provider wraps it here.
    SydarexDesignSystemTheme {
        // Filling the whole ComposeView lets the error screen take the host view's full area.
        SydarexErrorState(
            modifier = Modifier.fillMaxSize(),
            refreshState = refreshState,
            onRefresh = onRefresh
        )
    }
}
