/*
 * Lays out the text and action area of a small offer card as a column of fixed width: an optional
 * partner logo row, a title, a days-left label, then a button. Width and padding arrive as plain
 * ints that are read as dp. The title always takes three lines, and a button slot is always
 * emitted, so the title, label and button slots stay the same size on every card.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.sydarex.designsystem.components.SydarexButton
import au.com.sydarex.designsystem.components.SydarexButtonSize
import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.components.SydarexButtonType
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.components.ImageInfo
import au.com.sydarex.designsystem.components.offers.SydarexCustomText
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract

/**
 * A null actionView still reserves the button's space. The raw daysLeft count is converted by
 * toDaysLeft before display.
 */
@Composable
@Suppress("LongParameterList")
fun SydarexDetailsForOfferCardSmall(
    width: Int,
    horizontalPadding: Int,
    verticalPadding: Int,
    partnerLogo: ImageInfo? = null,
    title: String,
    titleColour: Color,
    actionView: SydarexOffersContract.Action?,
    daysLeft: Int,
) {
    // The padding is applied after the width, so it sits inside it: for example, width 160 with
    // horizontalPadding 12 leaves 136dp for the content.
    Column(
        modifier = Modifier
            .width(width.dp)
            .wrapContentHeight()
            .padding(
                horizontal = horizontalPadding.dp,
                vertical = verticalPadding.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row is emitted even when there is no logo. With no child and wrapped height it takes
        // no height, so only the spacers sit above the title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top,
        ) {
            if (partnerLogo != null) {
                SydarexPartnerLogoForCards(
                    imageInfo = partnerLogo,
                )
            }
        }

        Spacer(Modifier.size(12.dp))

        // Because minLines and maxLines are both 3, the title always takes three lines of height.
        // Short titles are padded, and longer ones are cut off with an ellipsis.
        SydarexCustomText(
            title = title,
            colour = titleColour,
            type = SydarexTextType.BODY_BASE,
            maxLines = 3,
            minLines = 3,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(Modifier.size(8.dp))

        // The 8dp spacers on either side keep the label evenly spaced between the title and the
        // button.
        SydarexOfferDaysLeft(
            daysLeft = daysLeft.toDaysLeft(),
        )

        Spacer(Modifier.size(8.dp))

        // A real action always uses the small secondary style. The action's own state and onClick
        // control whether and how it responds.
        if (actionView != null) {
            // The label, state and click handler come straight from the action, so the caller
            // decides whether the button is enabled.
            SydarexButton(
                label = actionView.label,
                type = SydarexButtonType.SECONDARY,
                size = SydarexButtonSize.SMALL,
                state = actionView.state,
                onClick = actionView.onClick,
            )
        } else {
            // Invisible placeholder so cards keep the same height without an action
            SydarexButton(
                label = null,
                state = SydarexButtonState.DISABLED,
                modifier =
                    Modifier
                        .alpha(0f),
            )
        }
    }
}
