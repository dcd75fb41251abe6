/*
 * Builds display text, roundel images, offer status and button actions for an offer from its data,
 * the user's fuel preference (points or cents) and a flag that selects alternate details
 * behaviour. The fuel docket helpers read a FuelDocketDetails to make the title and pick the left
 * and right images. getOfferStatus turns a section type and raw status into an OfferStatus. The
 * three action builders use that status and the flag to decide which buttons exist and in what
 * state. They bind the caller's callbacks to the offer id.
 */
package au.com.sydarex.offers.repository.model.offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.components.ImageInfo
import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract.Action
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract.OfferId
import au.com.sydarex.offers.R
import au.com.sydarex.offers.repository.model.toImageInfo
import au.com.sydarex.offers.repository.model.offers.extensions.toAction

internal fun getDetails(
    shortDescription: String,
    longDescription: String,
    alternateDetailsLogic: Boolean,
): String {
    val description: String
    when (alternateDetailsLogic) {
        true -> {
            // With the flag set, the long description comes first, joined by one space: long "Save
            // 10c" and short "today" give "Save 10c today".
            description = "$longDescription $shortDescription"
        }

        false -> {
            description = shortDescription
        }
    }

    return description
}

internal fun getFuelDocketTitle(
    myFuelPreference: SydarexMyFuelPreference,
    fuelDocketDetails: FuelDocketDetails?,
): String =
    when (myFuelPreference) {
        SydarexMyFuelPreference.Points ->
            "${fuelDocketDetails?.pointsTitle ?: ""}${fuelDocketDetails?.product?.docketTitle ?: ""}"

        SydarexMyFuelPreference.Cents ->
            "${fuelDocketDetails?.centsTitle ?: ""}${fuelDocketDetails?.product?.docketTitle ?: ""}"
    }

internal fun getLeftRoundelImageInfo(
    myFuelPreference: SydarexMyFuelPreference,
    fuelDocketDetails: FuelDocketDetails,
) = when (myFuelPreference) {
    // The left roundel always matches the chosen preference, while the right one falls back to the
    // opposite preference.
    SydarexMyFuelPreference.Points -> fuelDocketDetails.pointsRoundelImage.toImageInfo()
    SydarexMyFuelPreference.Cents -> fuelDocketDetails.centsRoundelImage.toImageInfo()
}

// Prefers the product image; otherwise shows the roundel of the other fuel preference.
internal fun getRightRoundelImageInfo(
    myFuelPreference: SydarexMyFuelPreference,
    fuelDocketDetails: FuelDocketDetails,
): ImageInfo = fuelDocketDetails.product?.image?.toImageInfo() ?: when (myFuelPreference) {
    SydarexMyFuelPreference.Points -> fuelDocketDetails.centsRoundelImage.toImageInfo()
    SydarexMyFuelPreference.Cents -> fuelDocketDetails.pointsRoundelImage.toImageInfo()
}

internal fun getOfferStatus(
    offerSectionType: OfferSectionType,
    status: String?,
): OfferStatus =
    when (offerSectionType) {
        // Hidden sections override any incoming status string. Every other section parses the
        // string, which may be null, through OfferStatus.fromString.
        OfferSectionType.Hidden -> {
            OfferStatus.Hidden
        }

        else -> {
            OfferStatus.fromString(status)
        }
    }

// No tertiary action is shown on the details screen.
@Composable
public fun getTertiaryAction(
    offerId: OfferId,
    actionView: (OfferId) -> Unit,
    primaryCta: OfferCallToAction?,
    secondaryCta: OfferCallToAction?,
    alternateDetailsLogic: Boolean = false,
): Action? {
    if (alternateDetailsLogic) {
        return null
    }

    // The label comes from the first ViewDetails call to action, checking primary before
    // secondary, and otherwise from the localised default. stringResource means this can only be
    // called during composition.
    val label = (primaryCta as? OfferCallToAction.ViewDetails)?.label
        ?: (secondaryCta as? OfferCallToAction.ViewDetails)?.label
        ?: stringResource(id = R.string.sydarex_view_details)

    return Action(
        label = label,
        onClick = { actionView.invoke(offerId) },
        state = SydarexButtonState.ENABLED,
    )
}

public fun getPrimaryAction(
    alternateDetailsLogic: Boolean = false,
    offer: Offer,
    offerId: OfferId,
    actionView: (OfferId) -> Unit,
    actionActivate: (OfferId) -> Unit,
    actionLink: (OfferId, String) -> Unit,
): Action? =
    when (offer.status) {
        OfferStatus.Available,
        OfferStatus.Viewed,
        OfferStatus.Expired,
        OfferStatus.Hidden,
        -> {
            when {
                // In alternate mode a ViewDetails primary gives no button, but other
                // call-to-action types still map through toAction with the busy flags.
                alternateDetailsLogic && offer.primaryCallToAction is OfferCallToAction.ViewDetails -> null

                else -> offer.primaryCallToAction.toAction(
                    offerId = offerId,
                    actionView = actionView,
                    actionActivate = actionActivate,
                    actionLink = actionLink,
                    isActivating = offer.isActivating,
                    isHiding = offer.isHiding
                )
            }
        }

        // Activated offers use the secondary call to action, which may be null, and pass a no-op
        // activate callback, so an activate-type button does nothing here.
        OfferStatus.Activated -> {
            when {
                alternateDetailsLogic && offer.secondaryCallToAction is OfferCallToAction.ViewDetails -> null
                else -> offer.secondaryCallToAction?.toAction(
                    offerId = offerId,
                    actionView = actionView,
                    actionActivate = { },
                    actionLink = actionLink,
                    isActivating = offer.isActivating,
                    isHiding = offer.isHiding
                )
            }
        }
    }

public fun getSecondaryAction(
    offer: Offer,
    offerId: OfferId,
    actionHide: (OfferId) -> Unit,
    labelHide: String,
): Action? =
    when (offer.status) {
        OfferStatus.Available, OfferStatus.Viewed, OfferStatus.Expired -> {
            // Hide is offered only when the offer or its secondary offer has a non-empty
            // proposition id. A missing secondary counts as empty.
            val isDisplayHideButton =
                offer.propositionId.isNotEmpty() || (offer.offerSecondary?.propositionId
                    ?: "").isNotEmpty()
            if (isDisplayHideButton) {
                Action(
                    label = labelHide,
                    state = when {
                        // Hiding takes precedence: a hide in progress shows the working state.
                        // Otherwise the button is disabled while an activation runs.
                        offer.isHiding -> SydarexButtonState.WORKING
                        offer.isActivating -> SydarexButtonState.DISABLED
                        else -> SydarexButtonState.ENABLED
                    },
                    onClick = { actionHide(offerId) },
                )
            } else {
                null
            }
        }

        // Hidden and activated offers never get a hide button.
        OfferStatus.Hidden, -> null
        OfferStatus.Activated -> null
    }
