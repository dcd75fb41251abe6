/*
 * Converts an Offer into one of three OfferUi variants, chosen by the offer's type. Each builder
 * fills the same core fields: images, details text, days left, three actions, terms and state,
 * using helpers from the offers model package. toOfferUi wraps the id once and passes every
 * callback and alternateDetailsLogic through unchanged. The digital fuel docket variant also
 * merges in fuel-preference content and the user's preference. The choose-your-own variant needs a
 * secondary offer, and both of these builders throw IllegalArgumentException when their extra data
 * is missing. thisOrSecondary is a separate reflective reader that picks the primary or the
 * secondary offer by offerOption.
 */
package au.com.sydarex.offers.repository.model.offers.extensions

import androidx.compose.runtime.Composable

import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.offers.repository.model.toImageInfo
import au.com.sydarex.offers.repository.model.offers.getDetails
import au.com.sydarex.offers.repository.model.offers.getPrimaryAction
import au.com.sydarex.offers.repository.model.offers.getSecondaryAction
import au.com.sydarex.offers.repository.model.offers.getTertiaryAction
import au.com.sydarex.offers.repository.model.offers.getFuelDocketTitle
import au.com.sydarex.offers.repository.model.offers.getLeftRoundelImageInfo
import au.com.sydarex.offers.repository.model.offers.getRightRoundelImageInfo
import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.offers.repository.model.offers.OfferType
import au.com.sydarex.offers.repository.model.preferences.FuelPreferencesContent
import au.com.sydarex.offers.repository.model.preferences.selectionLabel

import java.time.Instant

import kotlin.reflect.KProperty1

// Reads the named property reflectively from this offer or from its secondary offer, depending on the selected option.
@Suppress("UNCHECKED_CAST")
fun <T> Offer.thisOrSecondary(property: String): T {
    // OfferOne reads from this offer and OfferTwo reads from offerSecondary. The OfferTwo branch
    // gives null when there is no secondary offer.
    val offer: Any? = when (this.offerOption) {
        SydarexChooseYourOwnOfferOption.OfferOne -> this
        SydarexChooseYourOwnOfferOption.OfferTwo -> this.offerSecondary
    }
    // The property is found by name among the runtime class's members. first throws
    // NoSuchElementException when no member has that name. When the chosen offer is null, let is
    // skipped and null is returned through the unchecked cast to T. For example, "title" with
    // OfferTwo returns offerSecondary.title.
    return offer?.let {
        (it::class.members.first { member -> member.name == property } as KProperty1<Any, *>).get(it)
    } as T
}

/**
 * Entry point that picks a builder by offer type and forwards all callbacks to it. labelHide is
 * used only as the label of the secondary action. The parameters myFuelPreference and
 * fuelPreferencesContent are used only by the DigitalFuelDocket branch.
 */
@Composable
internal fun Offer.toOfferUi(
    labelHide: String,
    now: Instant,
    myFuelPreference: SydarexMyFuelPreference,
    fuelPreferencesContent: FuelPreferencesContent,
    actionView: (SydarexOffersContract.OfferId) -> Unit,
    actionActivate: (SydarexOffersContract.OfferId) -> Unit,
    actionHide: (SydarexOffersContract.OfferId) -> Unit,
    actionLink: (SydarexOffersContract.OfferId, String) -> Unit,
    alternateDetailsLogic: Boolean = false
): SydarexOffersContract.OfferUi {
    // One OfferId is built here and shared by every builder, so all actions of a card report the
    // same id.
    val offerId = SydarexOffersContract.OfferId(id)
    // The when over type is an expression whose value is returned. Each branch yields its own
    // OfferUi subtype.
    return when (type) {
        // The Standard and ChooseYourOwn builders take the same arguments. The ChooseYourOwn
        // builder also reads the secondary offer and the offer option from this offer.
        OfferType.Standard -> toStandardOfferUi(
            offerId = offerId,
            now = now,
            labelHide = labelHide,
            actionView = actionView,
            actionActivate = actionActivate,
            actionHide = actionHide,
            actionLink = actionLink,
            alternateDetailsLogic = alternateDetailsLogic
        )

        // Only this branch can throw for a missing fuelDocketDetails.
        OfferType.DigitalFuelDocket -> toDigitalFuelDocketUi(
            offerId = offerId,
            now = now,
            preference = myFuelPreference,
            content = fuelPreferencesContent,
            labelHide = labelHide,
            actionView = actionView,
            actionActivate = actionActivate,
            actionHide = actionHide,
            actionLink = actionLink,
            alternateDetailsLogic = alternateDetailsLogic
        )

        OfferType.ChooseYourOwn -> toChooseYourOwnOfferUi(
            offerId = offerId,
            now = now,
            labelHide = labelHide,
            actionView = actionView,
            actionActivate = actionActivate,
            actionHide = actionHide,
            actionLink = actionLink,
            alternateDetailsLogic = alternateDetailsLogic
        )
    }
}

/**
 * Builds the plain offer card. The primary and secondary action helpers get the whole offer. The
 * tertiary action gets only the primary and secondary call-to-action models, so it is derived from
 * those alone.
 */
@Composable
private fun Offer.toStandardOfferUi(
    offerId: SydarexOffersContract.OfferId,
    now: Instant,
    labelHide: String,
    actionView: (SydarexOffersContract.OfferId) -> Unit,
    actionActivate: (SydarexOffersContract.OfferId) -> Unit,
    actionHide: (SydarexOffersContract.OfferId) -> Unit,
    actionLink: (SydarexOffersContract.OfferId, String) -> Unit,
    alternateDetailsLogic: Boolean = false
): SydarexOffersContract.OfferUi.Standard {
    // isNew is true only while now is strictly before start. At start itself, or later, it is
    // false. A null roundelImage stays null and is not converted.
    return SydarexOffersContract.OfferUi.Standard(
        offerId = offerId,
        isNew = now.isBefore(start),
        bannerImage = backgroundImage.toImageInfo(),
        partnerImage = partnerImage.toImageInfo(),
        roundelImage = roundelImage?.toImageInfo(),
        title = title,
        detail = getDetails(
            shortDescription = shortDescription,
            longDescription = longDescription,
            alternateDetailsLogic = alternateDetailsLogic
        ),
        daysLeft = daysLeft,
        actionPrimary = getPrimaryAction(
            offer = this,
            offerId = offerId,
            actionView = actionView,
            actionActivate = actionActivate,
            actionLink = actionLink,
            alternateDetailsLogic = alternateDetailsLogic
        ),
        actionSecondary = getSecondaryAction(
            offer = this,
            offerId = offerId,
            actionHide = actionHide,
            labelHide = labelHide
        ),
        actionTertiary = getTertiaryAction(
            offerId = offerId,
            actionView = actionView,
            primaryCta = primaryCallToAction,
            secondaryCta = secondaryCallToAction,
            alternateDetailsLogic = alternateDetailsLogic
        ),
        terms = terms,
        state = status.toOfferState()
    )
}

/**
 * Builds the fuel docket card. The title comes from getFuelDocketTitle, using the preference and
 * the docket details, instead of the offer's own title. The left and right roundel images are also
 * chosen by preference, and there is no single roundelImage.
 */
@Composable
private fun Offer.toDigitalFuelDocketUi(
    offerId: SydarexOffersContract.OfferId,
    now: Instant,
    preference: SydarexMyFuelPreference,
    content: FuelPreferencesContent,
    labelHide: String,
    actionView: (SydarexOffersContract.OfferId) -> Unit,
    actionActivate: (SydarexOffersContract.OfferId) -> Unit,
    actionHide: (SydarexOffersContract.OfferId) -> Unit,
    actionLink: (SydarexOffersContract.OfferId, String) -> Unit,
    alternateDetailsLogic: Boolean = false
): SydarexOffersContract.OfferUi.DigitalFuelDocket {
    // The null check lets the compiler smart-cast fuelDocketDetails to non-null inside this
    // branch. That is why orImage and product are read without a safe call.
    return if (fuelDocketDetails != null) {
        // shortDescription and longDescription appear twice: once through getDetails and once raw
        // as the primary and secondary descriptions. Every product field becomes null when product
        // is absent. currentFuelPreference is the label that selectionLabel gives for the current
        // preference.
        SydarexOffersContract.OfferUi.DigitalFuelDocket(
            offerId = offerId,
            isNew = now.isBefore(start),
            bannerImage = backgroundImage.toImageInfo(),
            partnerImage = partnerImage.toImageInfo(),
            title = getFuelDocketTitle(
                myFuelPreference = preference,
                fuelDocketDetails = fuelDocketDetails
            ),
            detail = getDetails(
                shortDescription = shortDescription,
                longDescription = longDescription,
                alternateDetailsLogic = alternateDetailsLogic
            ),
            daysLeft = daysLeft,
            actionPrimary = getPrimaryAction(
                offer = this,
                offerId = offerId,
                actionView = actionView,
                actionActivate = actionActivate,
                actionLink = actionLink,
                alternateDetailsLogic = alternateDetailsLogic
            ),
            actionSecondary = getSecondaryAction(
                offer = this,
                offerId = offerId,
                actionHide = actionHide,
                labelHide = labelHide
            ),
            actionTertiary = getTertiaryAction(
                offerId = offerId,
                actionView = actionView,
                primaryCta = primaryCallToAction,
                secondaryCta = secondaryCallToAction,
                alternateDetailsLogic = alternateDetailsLogic
            ),
            terms = terms,
            state = status.toOfferState(),
            leftRoundelImage = getLeftRoundelImageInfo(preference, fuelDocketDetails),
            orImage = fuelDocketDetails.orImage.toImageInfo(),
            rightRoundelImage = getRightRoundelImageInfo(preference, fuelDocketDetails),
            primaryDescription = shortDescription,
            secondaryDescription = longDescription,
            productOfferId = fuelDocketDetails.product?.id,
            productOfferTitle = fuelDocketDetails.product?.title,
            productOfferSubtitle = fuelDocketDetails.product?.subTitle,
            productOfferDescription = fuelDocketDetails.product?.description,
            productOfferImage = fuelDocketDetails.product?.image?.toImageInfo(),
            productOfferTerms = fuelDocketDetails.product?.terms,
            preferenceOptionCentsButtonText = content.toggleCentsLabel,
            preferenceOptionPointsButtonText = content.togglePointsLabel,
            preferenceHeaderTitle = content.title,
            preferenceDescription = content.description,
            preferenceFooterDescription = content.footerDisclaimer,
            preferenceToggleDescription = content.toggleLabel,
            fuelPreferenceOption = preference,
            currentFuelPreference = content.selectionLabel(preference)
        )
    } else {
        // Thrown for an offer typed as a digital fuel docket that has no docket details. The
        // message embeds offerId's string form.
        throw IllegalArgumentException("Fuel docket can not be null for offerId $offerId")
    }
}

/**
 * Builds the choose-your-own card. It has the same core fields as the Standard card, plus the
 * secondary offer and the offer option.
 */
@Composable
private fun Offer.toChooseYourOwnOfferUi(
    offerId: SydarexOffersContract.OfferId,
    now: Instant,
    labelHide: String,
    actionView: (SydarexOffersContract.OfferId) -> Unit,
    actionActivate: (SydarexOffersContract.OfferId) -> Unit,
    actionHide: (SydarexOffersContract.OfferId) -> Unit,
    actionLink: (SydarexOffersContract.OfferId, String) -> Unit,
    alternateDetailsLogic: Boolean = false
): SydarexOffersContract.OfferUi.ChooseYourOwn {
    // secondaryOffer is built with the default isDetails of false. So the secondary's details
    // ignore the alternateDetailsLogic given here. A missing offerSecondary makes the builder
    // throw IllegalArgumentException before the UI object is created.
    return SydarexOffersContract.OfferUi.ChooseYourOwn(
        offerId = offerId,
        isNew = now.isBefore(start),
        bannerImage = backgroundImage.toImageInfo(),
        partnerImage = partnerImage.toImageInfo(),
        roundelImage = roundelImage?.toImageInfo(),
        title = title,
        detail = getDetails(
            shortDescription = shortDescription,
            longDescription = longDescription,
            alternateDetailsLogic = alternateDetailsLogic
        ),
        daysLeft = daysLeft,
        actionPrimary = getPrimaryAction(
            offer = this,
            offerId = offerId,
            actionView = actionView,
            actionActivate = actionActivate,
            actionLink = actionLink,
            alternateDetailsLogic = alternateDetailsLogic
        ),
        actionSecondary = getSecondaryAction(
            offer = this,
            offerId = offerId,
            actionHide = actionHide,
            labelHide = labelHide
        ),
        actionTertiary = getTertiaryAction(
            offerId = offerId,
            actionView = actionView,
            primaryCta = primaryCallToAction,
            secondaryCta = secondaryCallToAction,
            alternateDetailsLogic = alternateDetailsLogic
        ),
        terms = terms,
        state = status.toOfferState(),
        secondaryOffer = offerSecondary?.toOfferSecondaryUi() ?: throw IllegalArgumentException(
            "Unable to create SydarexOffersContract.OfferUi.ChooseYourOwn due to missing secondaryOffer"
        ),
        offerOption = offerOption
    )
}
