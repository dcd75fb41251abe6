/*
 * Builds the analytics event sent when an offer is hidden. Construction marks the maybe-later
 * flag, and chained setters add the offer's id, title, category and the hide outcome, each
 * returning the same instance. setOfferSecondaryData writes the same three keys as setOfferData,
 * taking id and title from the secondary offer. The screen name listed as required is not added by
 * any method here.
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

/**
 * Hide Offer Event
 */
public class HideOfferEvent(
    override val analytics: SydarexAnalytics = SydarexOffers.analytics
) : SydarexAnalyticsEventTracker(analytics = analytics) {

    /**
     * Runs at construction, so every instance carries OfferMaybeLater as "1" of Event type before
     * any setter is called.
     */
    init {
        addContextData(
            key = SydarexOffersAnalyticsContextDataKey.OfferMaybeLater,
            value = "1",
            type = SydarexContextDataType.Event
        )
    }

    override val eventName: SydarexAnalyticsEventName
        get() = SydarexOffersAnalyticsEventName.Hide

    override val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey>
        get() = listOf(
            SydarexOffersAnalyticsContextDataKey.OfferMaybeLater,
            SydarexOffersAnalyticsContextDataKey.OfferId,
            SydarexOffersAnalyticsContextDataKey.OfferTitle,
            SydarexOffersAnalyticsContextDataKey.OfferCategory,
            SydarexOffersAnalyticsContextDataKey.OfferHideStatus,
            SydarexAnalyticsSharedContextDataKey.ScreenName,
        )

    /**
     * A null offer adds nothing and still returns this, leaving the id, title and category keys
     * unset.
     */
    public fun setOfferData(offer: Offer?): HideOfferEvent {
        offer?.let {
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferId, it.id)
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferTitle, it.title)
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferCategory, it.categoryId)
        }
        return this
    }

    public fun setOfferSecondaryData(offer: Offer?): HideOfferEvent {
        // Returns early with nothing added when either the offer or its secondary offer is null.
        when (offer?.offerSecondary) {
            null -> return this
            else -> offer?.let {
                it.offerSecondary?.let { offerSecondary ->
                    addContextData(SydarexOffersAnalyticsContextDataKey.OfferId, offerSecondary.id)
                    addContextData(
                        SydarexOffersAnalyticsContextDataKey.OfferTitle,
                        offerSecondary.title
                    )
                    // The category comes from the parent offer, not from the secondary one.
                    addContextData(SydarexOffersAnalyticsContextDataKey.OfferCategory, it.categoryId)
                }
            }
        }
        return this
    }

    /**
     * Maps the flag to "success" or "failed", so the hide status is always one of two strings.
     */
    public fun setHideStatus(isSuccess: Boolean): HideOfferEvent {
        addContextData(
            key = SydarexOffersAnalyticsContextDataKey.OfferHideStatus,
            value = if (isSuccess) "success" else "failed",
            type = SydarexContextDataType.Event
        )
        return this
    }

}
