/*
 * Builds the payload for a completed fuel preference change. Construction adds the OfferChange
 * counter. A single setOfferData call then adds the offer id, title and category along with the
 * chosen preference, and returns the instance for chaining. ScreenName is listed as required but
 * is never added here.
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

/**
 * Event tracked when Change Fuel Preference flow is completed.
 */
class FuelPreferenceEvent(override val analytics: SydarexAnalytics = SydarexOffers.analytics) : SydarexAnalyticsEventTracker(analytics) {
    override val eventName: SydarexAnalyticsEventName
        get() = SydarexOffersAnalyticsEventName.ChangePreference
    override val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey>
        get() = listOf(
            SydarexOffersAnalyticsContextDataKey.OfferChange,
            SydarexOffersAnalyticsContextDataKey.OfferId,
            SydarexOffersAnalyticsContextDataKey.OfferTitle,
            SydarexOffersAnalyticsContextDataKey.ToggleFuelPreference,
            SydarexOffersAnalyticsContextDataKey.OfferCategory,
            SydarexAnalyticsSharedContextDataKey.ScreenName
        )

    /**
     * Adds the change counter before any setter runs, so the counter is present even when
     * setOfferData is skipped or given null.
     */
    init {
        addContextData(
            SydarexOffersAnalyticsContextDataKey.OfferChange,
            AnalyticsConstants.EVENT_COUNT,
            SydarexContextDataType.Event
        )
    }

    /**
     * A null offer skips every field, the preference included, even though preference itself is
     * non-null.
     */
    fun setOfferData(offer: Offer?, preference: String) = apply {
        offer?.let {
            // Unlike ActivateOfferEvent, id and title are read straight from the offer rather than
            // through thisOrSecondary.
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferId, offer.id)
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferTitle, offer.title)
            // Only the preference is tagged as Event-type data. The other fields use
            // addContextData's default type.
            addContextData(
                SydarexOffersAnalyticsContextDataKey.ToggleFuelPreference,
                preference,
                SydarexContextDataType.Event
            )
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferCategory, offer.categoryId)
        }
    }
}
