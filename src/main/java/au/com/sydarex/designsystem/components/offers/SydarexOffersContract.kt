/*
 * Holds the UI data model for offer screens: typed ids, sections that group offers, four kinds of
 * offer card, button actions and a small set of states. A SectionUi carries a list of OfferUi
 * together with its card type, group, counts and an optional scroll state. Each OfferUi variant
 * shares the common card fields, holds up to three Actions and reports an OfferState. Beyond the
 * Spotlight variant fixing its own state, the code here holds values only and has no logic.
 */
package au.com.sydarex.designsystem.components.offers

import androidx.annotation.DrawableRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.components.ImageInfo

/**
 * The interface has no members to implement and serves only as a namespace for the nested types.
 */
interface SydarexOffersContract {

    /**
     * Wrapping the String keeps offer ids and section ids from being passed in each other's place,
     * and as an inline class it is usually represented by the bare String at runtime.
     */
    @JvmInline
    value class OfferId(val value: String)

    @JvmInline
    value class SectionId(val id: String)

    /**
     * newCount and totalCount are passed in separately and are not computed from offers, so
     * callers must keep them in step with the list.
     */
    data class SectionUi(
        val cardType: CardType,
        val sectionId: SectionId,
        val sectionName: String,
        val sectionHeadAction: Action? = null,
        val newCount: Int,
        val totalCount: Int,
        val group: OfferGroup,
        val offers: List<OfferUi>,
        val lazyListState: LazyListState? = null
    )

    /**
     * Used as the alternative choice inside ChooseYourOwn. It has no actions and no state, and
     * propositionId is the only id beyond offerId.
     */
    data class SecondaryOfferUi(
        val offerId: OfferId,
        val propositionId: String? = null,
        val title: String,
        val detail: String,
        val daysLeft: Int,
        val terms: String,
        val bannerImage: ImageInfo,
        val partnerImage: ImageInfo,
        val roundelImage: ImageInfo? = null
    )

    @Stable
    sealed interface OfferUi {
        val offerId: OfferId
        val isNew: Boolean
        val bannerImage: ImageInfo
        val partnerImage: ImageInfo
        val title: String
        val detail: String
        val daysLeft: Int
        /**
         * All three actions default to null in every variant, so an offer may carry anywhere from
         * zero to three.
         */
        val actionPrimary: Action?
        val actionSecondary: Action?
        val actionTertiary: Action?
        val terms: String
        val state: OfferState

        data class Standard(
            override val offerId: OfferId,
            override val isNew: Boolean = false,
            override val bannerImage: ImageInfo,
            override val partnerImage: ImageInfo,
            override val title: String,
            override val detail: String,
            override val daysLeft: Int,
            override val actionPrimary: Action? = null,
            override val actionSecondary: Action? = null,
            override val actionTertiary: Action? = null,
            override val terms: String,
            override val state: OfferState = OfferState.Default,
            val roundelImage: ImageInfo? = null,
        ) : OfferUi

        /**
         * state is declared in the body rather than the constructor, so it is left out of equals,
         * hashCode, toString and copy, and it cannot be overridden by a caller.
         */
        data class Spotlight(
            override val offerId: OfferId,
            override val isNew: Boolean = false,
            override val bannerImage: ImageInfo,
            override val partnerImage: ImageInfo,
            override val title: String,
            override val detail: String,
            override val daysLeft: Int,
            override val actionPrimary: Action? = null,
            override val actionSecondary: Action? = null,
            override val actionTertiary: Action? = null,
            override val terms: String,
            val roundelImage: ImageInfo? = null,
        ) : OfferUi {
            // A spotlight offer is always in the default state
            override val state: OfferState = OfferState.Default
        }

        /**
         * secondaryOffer is required, and offerOption selects between the two choices, starting at
         * OfferOne.
         */
        data class ChooseYourOwn(
            override val offerId: OfferId,
            override val isNew: Boolean = false,
            override val bannerImage: ImageInfo,
            override val partnerImage: ImageInfo,
            override val title: String,
            override val detail: String,
            override val daysLeft: Int,
            override val actionPrimary: Action? = null,
            override val actionSecondary: Action? = null,
            override val actionTertiary: Action? = null,
            override val terms: String,
            override val state: OfferState = OfferState.Default,
            val roundelImage: ImageInfo? = null,
            val secondaryOffer: SecondaryOfferUi,
            val offerOption: SydarexChooseYourOwnOfferOption = SydarexChooseYourOwnOfferOption.OfferOne,
        ) : OfferUi

        /**
         * The three roundel images and both descriptions are required. Every product offer and
         * preference field defaults to null, while fuelPreferenceOption defaults to Cents
         * independently of currentFuelPreference.
         */
        data class DigitalFuelDocket(
            override val offerId: OfferId,
            override val isNew: Boolean = false,
            override val bannerImage: ImageInfo,
            override val partnerImage: ImageInfo,
            override val title: String,
            override val detail: String,
            override val daysLeft: Int,
            override val actionPrimary: Action? = null,
            override val actionSecondary: Action? = null,
            override val actionTertiary: Action? = null,
            override val terms: String,
            override val state: OfferState = OfferState.Default,
            val leftRoundelImage: ImageInfo,
            val orImage: ImageInfo,
            val rightRoundelImage: ImageInfo,
            val primaryDescription: String,
            val secondaryDescription: String,
            val productOfferId: Long? = null,
            val productOfferTitle: String? = null,
            val productOfferSubtitle: String? = null,
            val productOfferDescription: String? = null,
            val productOfferImage: ImageInfo? = null,
            val productOfferTerms: String? = null,
            val preferenceOptionCentsButtonText: String? = null,
            val preferenceOptionPointsButtonText: String? = null,
            val preferenceHeaderTitle: String? = null,
            val preferenceDescription: String? = null,
            val preferenceFooterDescription: String? = null,
            val preferenceToggleDescription: String? = null,
            val fuelPreferenceOption: SydarexMyFuelPreference = SydarexMyFuelPreference.Cents,
            val currentFuelPreference: String? = null,
        ) : OfferUi
    }

    /**
     * Every field has a default, so Action() is an enabled action with no label, no icon and a
     * click that does nothing. Data class equality compares onClick by reference, so two actions
     * built with different lambda instances are unequal.
     */
    data class Action(
        val label: String? = null,
        @DrawableRes val icon: Int? = null,
        val onClick: () -> Unit = {},
        val state: SydarexButtonState = SydarexButtonState.ENABLED,
    )

    enum class CardType {
        Large,
        Small
    }

    /**
     * SectionUi.group takes one of these values, but nothing here checks that the group matches
     * the offer subtypes in the section.
     */
    enum class OfferGroup {
        Activated,
        DigitalFuelDocket,
        Hidden,
        Standard,
        Spotlight,
        ChooseYourOwn,
        Other;
    }

    /**
     * The states are singleton objects carrying no data, so they can be told apart by identity or
     * by an is check.
     */
    @Stable
    sealed interface OfferState {
        object Default : OfferState
        object Activated : OfferState
        object Hidden : OfferState
    }


}
