/*
 * Shows an offer's activated state as a tick icon, a gap and a label in a row, centred vertically
 * and horizontally within the given modifier's bounds. The gap and the label colour come from the
 * current design skin.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

/**
 * Renders a composable to display that the offer has been activated. </p>
 * This is designed to represent the layout within confines of offers.
 *
 * @param modifier The [Modifier].
 */
@Composable
fun ActivatedTick(modifier: Modifier = Modifier) {
    val skin = SydarexDesignSystem.designSkin
    // Despite its name, this colour is applied only to the label text; the tick image keeps the
    // drawable's own colours because no tint is set on it.
    val checkMarkTint = skin.activatedTickTextColour

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The description is null so accessibility services skip the icon and read only the label.
        // Its fixed 20 by 21 dp size does not follow the skin.
        Image(
            painter = painterResource(R.drawable.ic_tick),
            contentDescription = null,
            modifier = Modifier.height(20.dp).width(21.dp),
        )

        // The gap width comes from the skin, so spacing changes with the theme.
        Spacer(modifier = Modifier.width(skin.activateTickIconGap))

        // The text is loaded from string resources, so it follows the device locale.
        SydarexText(
            text = stringResource(R.string.sydarex_activated),
            type = SydarexTextType.SUB_1,
            textAlign = TextAlign.Start,
            color = Color(checkMarkTint),
        )
    }
}
