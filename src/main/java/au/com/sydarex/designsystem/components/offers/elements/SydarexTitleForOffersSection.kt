/*
 * Draws an offers section heading as a bold H3 title, adding the quantity in brackets when one is
 * given. The row merges its children's semantics and sets a spoken description made of the title,
 * a heading label, the quantity and an offer word. The visible text clears its own semantics, so
 * screen readers only hear the row's description.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextStyle
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

@Composable
fun SydarexTitleForOffersSection(
    title: String,
    quantity: String? = null,
    modifier: Modifier = Modifier,
) {
    // The skin is read on every recomposition, and only its title colour is used here.
    val skin = SydarexDesignSystem.designSkin
    // The first word of the quantity decides between the singular and plural label.
    val offersWord = if (quantity.isNullOrEmpty()) {
        ""
    } else {
        // The first word must parse as an integer. "1 left" gives the singular label and "12 left"
        // the plural. A non-numeric first word such as "Some" gives the plural label.
        if (quantity.split(" ").first().toIntOrNull() == 1) {
            stringResource(id = R.string.sydarex_offer)
        } else {
            stringResource(id = R.string.sydarex_offers)
        }
    }
    // The heading label is spoken between the title and the quantity.
    val headingA11yLabel = stringResource(id = R.string.sydarex_heading)

    Row(
        modifier = modifier
            .wrapContentHeight()
            .semantics(mergeDescendants = true) {
                // For example, title "Deals" with quantity "3 left" is read as "Deals. <heading
                // label>. 3 left <plural label>".
                this.contentDescription = "$title. $headingA11yLabel. ${quantity.orEmpty()} $offersWord"
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With quantity "3 left" this shows "Deals (3 left)". The empty clearAndSetSemantics keeps
        // the text from being announced a second time beside the row's description.
        SydarexText(
            text = title + if (!quantity.isNullOrEmpty()) " ($quantity)" else "",
            type = SydarexTextType.H3,
            style = SydarexTextStyle.BOLD,
            textAlign = TextAlign.Start,
            color = Color(skin.offersSectionTitleTextColour),
            modifier = Modifier.clearAndSetSemantics { },
        )
    }
}
