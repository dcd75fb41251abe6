/*
 * Builds the analytics event for opening an offer's details. Construction marks the click flag,
 * and setOfferData adds the id, title, category, days remaining and status, then returns the same
 * instance for chaining. Id, title and days left are read through thisOrSecondary, while category
 * and status come from the offer itself. The screen name listed as required is not added here.
 */
package au.com.sydarex.offers.analytics.events

import au.com.sydarex.networking.analytics.SydarexAnalytics
import au.com.sydarex.networking.analytics.SydarexAnalyticsContextDataKey
import au.com.sydarex.networking.analytics.SydarexAnalyticsEventName
import au.com.sydarex.networking.analytics.SydarexAnalyticsEventTracker
import au.com.sydarex.networking.analytics.SydarexAnalyticsSharedContextDataKey
import au.com.sydarex.networking.analytics.SydarexContextDataType
import au.com.sydarex.offers.SydarexOffers
import au.com.sydarex.offers.analytics.SydarexOffersAnalyticsContextDataKey
import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.offers.repository.model.offers.extensions.thisOrSecondary

/**
 * View Offer Details Event
 */
public class ViewDetailsEvent(
    override val analytics: SydarexAnalytics = SydarexOffers.analytics
) : SydarexAnalyticsEventTracker(analytics = analytics) {

    /**
     * Runs at construction, so OfferClicked is "1" of Event type on every instance.
     */
    init {
        addContextData(
            key = SydarexOffersAnalyticsContextDataKey.OfferClicked,
            value = "1",
            type = SydarexContextDataType.Event
        )
    }

    override val eventName: SydarexAnalyticsEventName
        get() = SydarexOffersAnalyticsEventName.ViewDetails

    override val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey>
        get() = listOf(
            SydarexOffersAnalyticsContextDataKey.OfferClicked,
            SydarexOffersAnalyticsContextDataKey.OfferId,
            SydarexOffersAnalyticsContextDataKey.OfferTitle,
            SydarexOffersAnalyticsContextDataKey.OfferCategory,
            SydarexOffersAnalyticsContextDataKey.OfferDaysRemaining,
            SydarexOffersAnalyticsContextDataKey.OfferStatus,
            SydarexAnalyticsSharedContextDataKey.ScreenName,
        )

    public fun setOfferData(offer: Offer?): ViewDetailsEvent {
        offer?.let {
            // A null from thisOrSecondary becomes an empty string for both id and title.
            addContextData(
                SydarexOffersAnalyticsContextDataKey.OfferId,
                it.thisOrSecondary<String>("id") ?: ""
            )
            addContextData(
                SydarexOffersAnalyticsContextDataKey.OfferTitle,
                it.thisOrSecondary<String>("title") ?: ""
            )
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferCategory, it.categoryId)
            // Calling toString on a nullable value yields the text "null" when thisOrSecondary
            // returns null, so days remaining is never an empty string.
            addContextData(
                SydarexOffersAnalyticsContextDataKey.OfferDaysRemaining,
                it.thisOrSecondary<Any>("daysLeft").toString()
            )
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferStatus, it.status.name)
        }
        return this
    }

}
