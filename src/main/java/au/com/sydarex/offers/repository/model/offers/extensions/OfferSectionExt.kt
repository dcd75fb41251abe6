/*
 * Moves an offer between sections of a list of offer sections, and turns sections into
 * design-system section models for Compose. Each move first calls
 * offerOfInterestAndSectionsWithoutIt, which pulls the matching offer out of its section and
 * lowers that section's counts through excluding. It then calls copyAddOfferTo, which appends a
 * restyled copy of the offer to the target-type sections through including. Every step returns new
 * lists and copied sections rather than changing its input. toSectionUis maps each section through
 * toSectionUi, which chooses a card size and passes the same callbacks to every offer's toOfferUi.
 */
package au.com.sydarex.offers.repository.model.offers.extensions

import androidx.compose.runtime.Composable
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.offers.repository.model.offers.OfferSection
import au.com.sydarex.offers.repository.model.offers.OfferSectionType
import au.com.sydarex.offers.repository.model.offers.OfferStatus
import au.com.sydarex.offers.repository.model.offers.OfferType
import au.com.sydarex.offers.repository.model.preferences.FuelPreferencesContent
import java.time.Clock
import java.time.Instant
import androidx.compose.foundation.lazy.LazyListState

internal fun List<OfferSection>.moveOfferToHiddenSection(
    offerId: String
) = offerOfInterestAndSectionsWithoutIt(offerId)
    .let {
        // When no offer has the id, this is null, and including then adds nothing and leaves
        // totalCount as it was.
        val offerHidden = it.first?.copy(status = OfferStatus.Hidden)
        it.second.copyAddOfferTo(OfferSectionType.Hidden, offerHidden)
    }

internal fun List<OfferSection>.moveOfferToActivatedSection(
    offerId: String
) = offerOfInterestAndSectionsWithoutIt(offerId)
    .let {
        // A ChooseYourOwn offer becomes a Standard offer with no secondary. With OfferTwo chosen,
        // it takes the secondary's id, dates, images and texts while keeping the primary's other
        // fields. Any other option keeps the primary's own fields.
        val offerActivated = when (it.first?.type) {
            OfferType.ChooseYourOwn -> when (it.first?.offerOption) {
                SydarexChooseYourOwnOfferOption.OfferTwo -> {
                    // When offerSecondary is null, this branch evaluates to null, so nothing is
                    // added to the Activated section.
                    it.first?.let { offer ->
                        val secondary = offer.offerSecondary
                        secondary?.let {
                            offer.copy(
                                id = secondary.id,
                                propositionId = secondary.propositionId,
                                status = OfferStatus.Activated,
                                type = OfferType.Standard,
                                start = secondary.start,
                                end = secondary.end,
                                daysLeft = secondary.daysLeft,
                                backgroundImage = secondary.backgroundImage,
                                roundelImage = secondary.roundelImage,
                                partnerImage = secondary.partnerImage,
                                title = secondary.title,
                                shortDescription = secondary.shortDescription,
                                longDescription = secondary.longDescription,
                                terms = secondary.terms,
                                offerSecondary = null,
                            )
                        }
                    }
                }

                else -> {
                    it.first?.copy(
                        status = OfferStatus.Activated,
                        type = OfferType.Standard,
                        offerSecondary = null,
                    )
                }
            }

            else -> it.first?.copy(status = OfferStatus.Activated)
        }

        // The activated copy goes at the end of each Activated section's offers.
        it.second.copyAddOfferTo(OfferSectionType.Activated, offerActivated)
    }

// Finds the first offer with the given id and removes it from the section holding it.
private fun List<OfferSection>.offerOfInterestAndSectionsWithoutIt(
    offerId: String
): Pair<Offer?, List<OfferSection>> {
    // The offer is held outside the map. Once it is found, later sections pass through unchanged,
    // so even when the id occurs more than once, only one section loses an offer.
    var offer: Offer? = null
    val sections = map {
        val section = if (offer == null) {
            offer = it.offers.firstOrNull { offer ->
                offer.id == offerId
            }

            // The offer is removed only from the section where it was found, and sections before
            // it are left as they were.
            val sectionOfferRemoved = offer?.let { offerOfInterest ->
                it.excluding(offerOfInterest)
            } ?: it

            sectionOfferRemoved
        } else it

        section
    }

    return Pair(offer, sections)
}

private fun OfferSection.excluding(
    offer: Offer?
): OfferSection {
    if (offer == null) return this

    // filterNot drops every offer in this section that equals the given one, not just the first.
    val offers = offers.filterNot { it == offer }

    // The section's newCount falls only for an offer whose start is still after the current
    // system-clock instant. The result is clamped at zero, so a newCount of 0 stays 0 rather than
    // becoming -1. totalCount always drops by one.
    val active = Clock.systemDefaultZone().instant().isBefore(offer.start)

    return copy(
        newCount = (newCount - if (active) 1 else 0).takeIf { count ->
            count >= 0
        } ?: 0,
        totalCount = totalCount - 1,
        offers = offers
    )
}

/**
 * Every section whose type matches receives the offer, so two sections of the same type would each
 * gain a copy.
 */
private fun List<OfferSection>.copyAddOfferTo(
    sectionType: OfferSectionType,
    offer: Offer?
) = map {
    if (it.type == sectionType) {
        it.including(offer = offer)
    } else it
}

/**
 * A null offer leaves totalCount and the offers unchanged. newCount is never raised here.
 */
private fun OfferSection.including(
    offer: Offer?
) = copy(
    totalCount = totalCount + if (offer != null) 1 else 0,
    offers = offers + listOfNotNull(offer)
)

/**
 * All sections are given the same pagerState, and actionViewAll has no default here, unlike in
 * toSectionUi.
 */
@Composable
fun List<OfferSection>.toSectionUis(
    hideOfferName: String,
    now: Instant,
    pagerState: LazyListState? = null,
    fuelPreference: SydarexMyFuelPreference,
    fuelPreferencesContent: FuelPreferencesContent,
    actionView: (
        offer: SydarexOffersContract.OfferId,
    ) -> Unit,
    actionActivate: (
        offer: SydarexOffersContract.OfferId,
    ) -> Unit,
    actionHide: (
        offer: SydarexOffersContract.OfferId,
    ) -> Unit,
    actionLink: (
        offer: SydarexOffersContract.OfferId,
        url: String,
    ) -> Unit,
    actionViewAll: (sectionId: SydarexOffersContract.SectionId) -> Unit,
) = map { section ->
    section.toSectionUi(
        hideOfferLabel = hideOfferName,
        now = now,
        pagerState = pagerState,
        myFuelPreference = fuelPreference,
        fuelPreferencesContent = fuelPreferencesContent,
        actionView = actionView,
        actionActivate = actionActivate,
        actionHide = actionHide,
        actionLink = actionLink,
        actionViewAll = actionViewAll,
    )
}

@Composable
fun OfferSection.toSectionUi(
    hideOfferLabel: String,
    now: Instant,
    pagerState: LazyListState? = null,
    myFuelPreference: SydarexMyFuelPreference,
    fuelPreferencesContent: FuelPreferencesContent,
    actionView: (
        offer: SydarexOffersContract.OfferId,
    ) -> Unit,
    actionActivate: (
        offer: SydarexOffersContract.OfferId,
    ) -> Unit,
    actionHide: (
        offer: SydarexOffersContract.OfferId,
    ) -> Unit,
    actionLink: (
        offer: SydarexOffersContract.OfferId,
        url: String,
    ) -> Unit,
    actionViewAll: (sectionId: SydarexOffersContract.SectionId) -> Unit = {},
): SydarexOffersContract.SectionUi {
    // Only Activated sections use small cards, and every other section type uses large ones.
    val cardType = when (type) {
        OfferSectionType.Activated -> SydarexOffersContract.CardType.Small
        OfferSectionType.Hidden -> SydarexOffersContract.CardType.Large
        OfferSectionType.DigitalFuelDocket -> SydarexOffersContract.CardType.Large
        OfferSectionType.Other -> SydarexOffersContract.CardType.Large
    }
    
    // The head action's click handler builds a new SectionId from this section's id before calling
    // actionViewAll. newCount and totalCount are passed on exactly as stored.
    return SydarexOffersContract.SectionUi(
        cardType = cardType,
        sectionId = SydarexOffersContract.SectionId(id = id),
        sectionName = name,
        sectionHeadAction = SydarexOffersContract.Action(
            label = "View all",
            onClick = {
                actionViewAll(SydarexOffersContract.SectionId(id = id))
            },
        ),
        newCount = newCount,
        totalCount = totalCount,
        group = type.toPageOfferGroup(),
        offers = offers.map {
            // hideOfferLabel reaches each offer as labelHide, and every offer shares the same
            // action callbacks.
            it.toOfferUi(
                labelHide = hideOfferLabel,
                now = now,
                myFuelPreference = myFuelPreference,
                fuelPreferencesContent = fuelPreferencesContent,
                actionView = actionView,
                actionActivate = actionActivate,
                actionHide = actionHide,
                actionLink = actionLink,
            )
        },
        lazyListState = pagerState,
    )
}
