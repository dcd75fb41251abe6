/*
 * Builds an offer card as a column: a top spacer, then a box holding the offer banner and the
 * caller's content, overlaid with either digital-fuel-docket roundels or one standard roundel,
 * sized by isSmall. When a tertiary action exists and no action is WORKING, the whole card becomes
 * clickable to that action. In that case the card's child semantics are also replaced by one
 * spoken announcement plus custom actions. The announcement is assembled in a StringBuilder by a
 * private composable extension that handles the choose-your-own variant and returns null for every
 * other offer, telling the caller to write the generic lines.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.designsystem.extensions.appendLinesFromImageInfo
import au.com.sydarex.designsystem.extensions.thenIf
import au.com.sydarex.designsystem.extensions.toCustomActions
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

/**
 * Lays out the common elements of an offer card: a spacer for the protruding roundel, the offer banner with the
 * given content, and the offer's roundels.
 */
@Composable
fun SydarexScaffoldOfferCard(
    model: SydarexOffersContract.OfferUi,
    cardModifier: Modifier,
    contentBoxModifier: Modifier,
    contentModifier: Modifier,
    isSmall: Boolean = false,
    onOfferToggle: (SydarexChooseYourOwnOfferOption) -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The skin supplies every roundel size, offset and protrusion used below as plain numbers that
    // are converted or passed on as given.
    val skin = SydarexDesignSystem.designSkin

    val hasTertiary = model.actionTertiary != null

    // The card itself is only clickable while none of its actions is busy
    val tertiaryEnabled = hasTertiary &&
        model.actionPrimary?.state != SydarexButtonState.WORKING &&
        model.actionSecondary?.state != SydarexButtonState.WORKING &&
        model.actionTertiary?.state != SydarexButtonState.WORKING

    // Null for any other OfferUi variant, which drops both toggle actions and the choose-your-own
    // announcement branch.
    val chooseYourOwn = model as? SydarexOffersContract.OfferUi.ChooseYourOwn

    // With the default onOfferToggle the action still appears in the accessibility actions but
    // does nothing when invoked.
    val actionChooseYourOfferPrimary = if (chooseYourOwn != null) {
        SydarexOffersContract.Action(
            label = stringResource(R.string.sydarex_choose_your_offer_toggle_item_one_a11y),
            onClick = { onOfferToggle(SydarexChooseYourOwnOfferOption.OfferOne) },
        )
    } else {
        null
    }

    val actionChooseYourOfferSecondary = if (chooseYourOwn != null) {
        SydarexOffersContract.Action(
            label = stringResource(R.string.sydarex_choose_your_offer_toggle_item_two_a11y),
            onClick = { onOfferToggle(SydarexChooseYourOwnOfferOption.OfferTwo) },
        )
    } else {
        null
    }

    // For a new standard offer this yields the new-label string, the partner image lines, title,
    // days-left text and detail, each ending in a line break.
    val customA11yAnnouncement = buildString {
        if (model.isNew) {
            append(stringResource(R.string.sydarex_new))
            appendLine()
        }
        // A non-null result means the extension has already appended the choose-your-own lines, so
        // the generic lines are skipped to avoid announcing the offer twice.
        if (appendLinesFromChooseYourOffer(chooseYourOwn) == null) {
            appendLinesFromImageInfo(model.partnerImage)
            append(model.title)
            appendLine()
            append(model.daysLeft.toDaysLeft())
            appendLine()
            append(model.detail)
            appendLine()
        }
    }
    // Replaces the card's child semantics with a single announcement and the card's actions
    val customA11yModifier = Modifier.clearAndSetSemantics {
        contentDescription = customA11yAnnouncement
        // Null entries are dropped, so the toggle actions come first and a standard offer with
        // only a tertiary action exposes a single custom action.
        customActions = listOfNotNull(
            actionChooseYourOfferPrimary,
            actionChooseYourOfferSecondary,
            model.actionTertiary,
            model.actionPrimary,
            model.actionSecondary,
        ).toCustomActions()
    }

    // The semantics modifier is added only when tertiaryEnabled, so a disabled or busy card keeps
    // its children individually readable, and the width is capped at 600 dp.
    Column(
        modifier = cardModifier
            .widthIn(min = 0.dp, max = 600.dp)
            .clickable(
                enabled = tertiaryEnabled,
                onClick = { model.actionTertiary?.onClick?.invoke() },
            )
            .thenIf(tertiaryEnabled) { customA11yModifier },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reserves room above the content box; the standard roundel is given the negated
        // protrusion so it rises above the box's top into this space.
        Spacer(
            modifier = Modifier.height(skin.offerCardLargeRoundelProtrusion.dp),

        )
        Box(
            modifier = contentBoxModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                SydarexBannerForOffer(
                    model,
                    model.isNew,
                    isSmall,
                    onOfferToggle = onOfferToggle,
                )
                content()
            }
            // Digital fuel docket offers draw their own roundel set, while every other variant
            // gets one protruding roundel.
            if (model is SydarexOffersContract.OfferUi.DigitalFuelDocket) {
                when (isSmall) {
                    true -> SydarexDigitalFuelDocketOfferRoundels(
                        model,
                        skin.offerCardSmallDigitalFuelDocketRoundelHeight,
                        skin.offerCardSmallDigitalFuelDocketRoundelTopOffset,
                        skin.offerCardSmallDigitalFuelDocketOrRoundelSize,
                    )

                    false -> SydarexDigitalFuelDocketOfferRoundels(
                        model,
                        skin.offerCardLargeDigitalFuelDocketRoundelHeight,
                        skin.offerCardLargeDigitalFuelDocketRoundelTopOffset,
                        skin.offerCardLargeDigitalFuelDocketOrRoundelSize,
                    )
                }
            } else {
                when (isSmall) {
                    true -> SydarexStandardOfferRoundel(
                        model,
                        -skin.offerCardSmallRoundelProtrusion,
                        skin.offerCardSmallProtrudingRoundelEdgeOffset,
                        skin.offerCardSmallProtrudingRoundelSize,
                    )

                    false -> SydarexStandardOfferRoundel(
                        model,
                        -skin.offerCardLargeRoundelProtrusion,
                        skin.offerCardLargeProtrudingRoundelEdgeOffset,
                        skin.offerCardLargeProtrudingRoundelSize,
                    )
                }
            }
        }
    }
}

/**
 * Writes the choose-your-own announcement for the currently selected option, returning the builder
 * when it wrote something and null when given no offer.
 */
@Composable
private fun StringBuilder.appendLinesFromChooseYourOffer(
    chooseYourOffer: SydarexOffersContract.OfferUi.ChooseYourOwn? = null,
): StringBuilder? {
    // Returns before appending anything, so a null result always means the builder is untouched.
    chooseYourOffer ?: return null

    val selectedOfferText = when (chooseYourOffer.offerOption) {
        SydarexChooseYourOwnOfferOption.OfferOne -> stringResource(R.string.sydarex_choose_your_offer_toggle_item_one)
        SydarexChooseYourOwnOfferOption.OfferTwo -> stringResource(R.string.sydarex_choose_your_offer_toggle_item_two)
    }
    // OfferOne reads the model's own fields and OfferTwo reads secondaryOffer, so selecting
    // OfferTwo announces the second offer's expiry, title and detail.
    val expiryOfSelectedOffer = when (chooseYourOffer.offerOption) {
        SydarexChooseYourOwnOfferOption.OfferOne -> chooseYourOffer.daysLeft
        SydarexChooseYourOwnOfferOption.OfferTwo -> chooseYourOffer.secondaryOffer.daysLeft
    }

    appendLine(stringResource(R.string.sydarex_choose_your_offer))
    appendLine(stringResource(R.string.sydarex_choose_your_offer_count_a11y))
    // The selected option's label is inserted as the format argument of the selected-offer string.
    appendLine(stringResource(R.string.sydarex_choose_your_offer_selected_a11y, selectedOfferText))
    val safeTitle = when (chooseYourOffer.offerOption) {
        SydarexChooseYourOwnOfferOption.OfferOne -> chooseYourOffer.title
        SydarexChooseYourOwnOfferOption.OfferTwo -> chooseYourOffer.secondaryOffer.title
    }
    // The partner image always comes from the outer model, whichever option is selected.
    appendLinesFromImageInfo(chooseYourOffer.partnerImage)
    append(safeTitle)
    appendLine()
    append(expiryOfSelectedOffer.toDaysLeft())
    appendLine()
    val safeDetail = when (chooseYourOffer.offerOption) {
        SydarexChooseYourOwnOfferOption.OfferOne -> chooseYourOffer.detail
        SydarexChooseYourOwnOfferOption.OfferTwo -> chooseYourOffer.secondaryOffer.detail
    }
    append(safeDetail)
    appendLine()
    // Returning the receiver signals to the caller that the announcement has been fully written.
    return this
}
