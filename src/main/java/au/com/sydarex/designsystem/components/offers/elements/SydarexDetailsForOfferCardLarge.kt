/*
 * Lays out the detail area of a large offer card in Compose. It has a header row with an optional
 * partner logo and the days-left label, a one-line title, a detail text held to two lines, and a
 * block of up to three action buttons. The detail text keeps local state so that a short detail
 * can be padded to a second line after its first layout. The button block replaces its children's
 * accessibility semantics with custom actions built from the same three actions. When any action
 * is WORKING, the block hides the primary and secondary buttons behind a progress indicator and
 * keeps their space.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.components.SydarexButton
import au.com.sydarex.designsystem.components.SydarexButtonSize
import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.components.SydarexButtonType
import au.com.sydarex.designsystem.components.SydarexHtmlText
import au.com.sydarex.designsystem.components.SydarexProgressIndicator
import au.com.sydarex.designsystem.components.SydarexProgressIndicatorType
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.components.ImageInfo
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract.Action
import au.com.sydarex.designsystem.extensions.toCustomActions
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

@Composable
internal fun SydarexDetailsForOfferCardLarge(
    horizontalPadding : Int,
    verticalPadding : Int,
    partnerLogo: ImageInfo? = null,
    daysLeft: Int,
    title : String,
    detail : String,
    actionPrimary: Action?,
    actionSecondary : Action?,
    actionTertiary : Action?
) {

    val skin = SydarexDesignSystem.designSkin

    // Computed once per composition and reused both in the header label and in the title's content
    // description.
    val daysLeftText = daysLeft.toDaysLeft()

    // Keyed on detail, so a new detail string resets the text and drops any blank line that was
    // added for the previous one.
    var detailDisplayText by remember(detail) {
        mutableStateOf(detail)
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // With no logo, the row holds only the days-left label, which SpaceBetween then places
            // at the start.
            partnerLogo?.let {
                SydarexPartnerLogoForCards(imageInfo = partnerLogo)
            }

            SydarexOfferDaysLeft(
                daysLeftText,
                null,
                true

            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        SydarexHtmlText(
            title,
            type = SydarexTextType.SUB_1,
            contentDescription = title + ". " + daysLeftText,
            textColour = Color(skin.offerCardTitleColour),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Layout feedback loop: when the first layout gives one line, the state gains a newline
        // and a space, which recomposes and lays out as two lines. Once lineCount is no longer 1
        // the append stops, so a one-line detail takes the same height as a two-line one.
        SydarexHtmlText(
            text = detailDisplayText,
            type = SydarexTextType.BODY_BASE,
            textColour = Color(skin.offerCardDetailColour),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            onTextLayout = { result ->
                // A single-line detail gets an extra blank line appended
                if (result.lineCount == 1)
                    detailDisplayText = "$detailDisplayText\n "
            }
        )

        // clearAndSetSemantics drops the semantics of every button inside this Column. Assistive
        // services instead see one node whose custom actions are the non-null actions in primary,
        // secondary, tertiary order.
        val a11yModifier = Modifier.clearAndSetSemantics {
            contentDescription = ""
            customActions = listOfNotNull(actionPrimary,
                actionSecondary,
                actionTertiary).toCustomActions()
        }

        Column(modifier = a11yModifier) {

            // A present tertiary button is pulled up 8dp. Without it, a 48dp spacer stands in so
            // the primary and secondary buttons keep a similar position in the card.
            actionTertiary?.let {
                SydarexButton(
                    label = it.label,
                    type = SydarexButtonType.TERTIARY,
                    state = it.state,
                    modifier = Modifier.offset(y = (-8).dp),
                    onClick = it.onClick
                )
            } ?: run {
                Spacer(modifier = Modifier.height(48.dp))
            }

            Box(contentAlignment = Alignment.Center) {

                // True when at least one of the three actions is WORKING. Only the primary and
                // secondary buttons inside this Box react to it.
                val enableButtons : Boolean =
                    actionPrimary?.state == SydarexButtonState.WORKING ||
                        actionSecondary?.state == SydarexButtonState.WORKING ||
                        actionTertiary?.state == SydarexButtonState.WORKING

                if (enableButtons)
                    SydarexProgressIndicator(
                        type = SydarexProgressIndicatorType.ThreeDotPlain,
                        width = 42,
                        height = 19
                    )

                // Alpha 0 hides the buttons without removing them, so the Box keeps their size and
                // the centred progress indicator sits where they were.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .alpha(if (enableButtons) 0f else 1f )
                        .padding(0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Placeholders come first, so real buttons sit at the bottom of the two slots.
                    // With only a secondary action, one invisible placeholder is drawn and then
                    // the secondary button; with no actions, two placeholders are drawn.
                    val listOfOtherButtons = listOfNotNull(actionPrimary,
                        actionSecondary)

                    // Invisible placeholders so there are always two button slots
                    repeat(2 - listOfOtherButtons.size)
                    {
                        SydarexButton(
                            label = null,
                            modifier = Modifier.alpha(0f),
                            state = SydarexButtonState.DISABLED
                        )
                    }
                    listOfOtherButtons.forEach {
                        // Styled PRIMARY only when the action equals actionPrimary, otherwise
                        // SECONDARY. While anything is WORKING, each button is forced DISABLED so
                        // it cannot be tapped while hidden under the indicator.
                        SydarexButton(
                            label = it.label,
                            size = SydarexButtonSize.SMALL,
                            type = if (it == actionPrimary)
                                SydarexButtonType.PRIMARY else
                                SydarexButtonType.SECONDARY,
                            state = if (enableButtons) SydarexButtonState.DISABLED else it.state,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = it.onClick
                        )
                    }
                }
            }
        }
    }

}
