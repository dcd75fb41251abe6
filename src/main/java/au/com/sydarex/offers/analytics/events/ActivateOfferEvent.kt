/*
 * Builds the analytics payload for an offer activation. The constructor adds the activate counter,
 * then setOfferData and setActivationStatus add the other fields before the inherited tracker
 * sends the event. Both setters return the same instance through apply, so calls can be chained in
 * any order. requiredContextDataKeys includes ScreenName, which this class never adds.
 */
package au.com.sydarex.offers.analytics.events

import au.com.sydarex.networking.analytics.SydarexAnalytics
import au.com.sydarex.networking.analytics.SydarexAnalyticsContextDataKey
import au.com.sydarex.networking.analytics.SydarexAnalyticsEventName
import au.com.sydarex.networking.analytics.SydarexAnalyticsEventTracker
import au.com.sydarex.networking.analytics.SydarexAnalyticsSharedContextDataKey
import au.com.sydarex.networking.analytics.SydarexContextDataType
import au.com.sydarex.offers.SydarexOffers
import au.com.sydarex.offers.analytics.AnalyticsConstants
import au.com.sydarex.offers.analytics.SydarexOffersAnalyticsContextDataKey
import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.offers.repository.model.offers.extensions.thisOrSecondary

/**
 * Event to be fired when 'Activate' button is pressed (i.e. a user activates an offer)
 */
class ActivateOfferEvent(override val analytics: SydarexAnalytics = SydarexOffers.analytics) : SydarexAnalyticsEventTracker(analytics) {
    override val eventName: SydarexAnalyticsEventName
        get() = SydarexOffersAnalyticsEventName.Activate

    override val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey>
        get() = listOf(
            SydarexOffersAnalyticsContextDataKey.OfferId,
            SydarexOffersAnalyticsContextDataKey.OfferTitle,
            SydarexOffersAnalyticsContextDataKey.OfferCategory,
            SydarexOffersAnalyticsContextDataKey.OfferDaysRemaining,
            SydarexOffersAnalyticsContextDataKey.OfferActivationStatus,
            SydarexOffersAnalyticsContextDataKey.OfferActivate,
            SydarexAnalyticsSharedContextDataKey.ScreenName
        )

    /**
     * Runs during construction, so every instance holds the activate count "1" as Event-type data
     * before any setter is called.
     */
    init {
        addContextData(
            SydarexOffersAnalyticsContextDataKey.OfferActivate,
            AnalyticsConstants.EVENT_COUNT,
            SydarexContextDataType.Event
        )
    }

    /**
     * Turns the two flags into one status string. (true, true) gives success_delayed and (true,
     * false) gives success. Any call with success false gives failed whatever delayed is, for
     * example (false, true) gives failed.
     */
    fun setActivationStatus(success: Boolean, delayed: Boolean) = apply {
        val activationStatus = when {
            success && delayed -> AnalyticsConstants.SUCCESS_DELAYED
            success -> AnalyticsConstants.SUCCESS
            else -> AnalyticsConstants.FAILED
        }

        addContextData(
            SydarexOffersAnalyticsContextDataKey.OfferActivationStatus,
            activationStatus,
            SydarexContextDataType.Event
        )
    }

    /**
     * A null offer adds nothing and returns the event unchanged.
     */
    fun setOfferData(offer: Offer?) = apply {
        offer?.let {
            // id and title are read through thisOrSecondary and fall back to an empty string when
            // absent.
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferId, offer.thisOrSecondary<String>("id").orEmpty())
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferTitle, offer.thisOrSecondary<String>("title").orEmpty())
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferCategory, offer.categoryId)
            // daysLeft is read as Any and converted with toString. It has no empty-string
            // fallback, unlike id and title.
            addContextData(
                SydarexOffersAnalyticsContextDataKey.OfferDaysRemaining,
                offer.thisOrSecondary<Any>("daysLeft").toString()
            )
        }
    }
}
