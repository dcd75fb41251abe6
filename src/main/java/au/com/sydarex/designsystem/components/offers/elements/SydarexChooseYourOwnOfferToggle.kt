/*
 * Shows a heading above a two-item toggle for choosing between offer options, with colour, size
 * and spacing taken from the design skin; the caller passes in the current option and gets each
 * selection back through onToggle.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.components.SydarexToggle
import au.com.sydarex.designsystem.components.ToggleItem
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.extensions.toSydarexToggleOption
import au.com.sydarex.designsystem.components.offers.extensions.toChooseYourOwnOfferOption
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

/**
 * With no arguments, the toggle starts at OfferOne and selections are ignored, because onToggle
 * defaults to a no-op.
 */
@Composable
fun SydarexChooseYourOwnOfferToggle(modifier: Modifier = Modifier, option: SydarexChooseYourOwnOfferOption = SydarexChooseYourOwnOfferOption.OfferOne, onToggle: (SydarexChooseYourOwnOfferOption) -> Unit = {}) {
    // The skin is read once and supplies the title colour, the title font size and the toggle's
    // top padding.
    val skin = SydarexDesignSystem.designSkin
    // The caller's modifier applies to the whole column, while the toggle gets its own
    // padding-only modifier.
    Column(modifier) {
        // The title font is the Sub2 size multiplied by 3 and then divided by 2, so a size of 12
        // becomes 18.
        SydarexText(
            text = stringResource(R.string.sydarex_choose_your_offer),
            type = SydarexTextType.SUB_2,

            color = Color(skin.offerCardTitleColour),
            fontSize = (skin.textFontSizeSub2 * 3 / 2).sp
        )

        // The offer option is converted to the toggle's option type on the way in, and each toggle
        // result is converted back before reaching onToggle.
        SydarexToggle(
            toggleItemOne = ToggleItem(stringResource(R.string.sydarex_choose_your_offer_toggle_item_one), null),
            toggleItemTwo = ToggleItem(stringResource(R.string.sydarex_choose_your_offer_toggle_item_two), null),
            modifier = Modifier.padding(top = skin.offerCardLargeChooseYourOwnTextTopPadding),
            option = option
.toSydarexToggleOption()
        ) { onToggle(it.toChooseYourOwnOfferOption()) }
    }
}
