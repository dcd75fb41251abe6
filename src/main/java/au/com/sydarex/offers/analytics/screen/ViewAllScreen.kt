/*
 * Describes an analytics screen for a view-all list of offers. The screen name carries a section's
 * name, and the context data carries the ids, titles and category ids of that section's offers,
 * plus an offer-impression event. Callers chain setDisplayCategory and setOfferData, which both
 * return the same instance. A null section leaves earlier state unchanged.
 */
package au.com.sydarex.offers.analytics.screen

import au.com.sydarex.networking.analytics.SydarexAnalytics
import au.com.sydarex.networking.analytics.SydarexAnalyticsContextDataKey
import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenName
import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenTracker
import au.com.sydarex.networking.analytics.SydarexContextDataType
import au.com.sydarex.offers.SydarexOffers
import au.com.sydarex.offers.analytics.SydarexOffersAnalyticsContextDataKey
import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.offers.repository.model.offers.OfferSection

class ViewAllScreen(override val analytics: SydarexAnalytics = SydarexOffers.analytics) : SydarexAnalyticsScreenTracker(analytics) {

    private var displayCategory: String? = null

    init {
        // Set at construction, so every instance carries the impression event even if no setter is
        // called.
        addContextData(SydarexOffersAnalyticsContextDataKey.OfferImpression, "1", SydarexContextDataType.Event)
    }

    /**
     * All four keys get values here: the impression in init and the other three through
     * setOfferData.
     */
    override val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey>
        get() = listOf(
            SydarexOffersAnalyticsContextDataKey.OfferId,
            SydarexOffersAnalyticsContextDataKey.OfferTitle,
            SydarexOffersAnalyticsContextDataKey.OfferImpression,
            SydarexOffersAnalyticsContextDataKey.OfferCategory,
        )

    override val screenName: SydarexAnalyticsScreenName
        get() = SydarexOffersAnalyticsScreenName.ViewAll(displayCategory.orEmpty())

    fun setDisplayCategory(offerSection: OfferSection?): ViewAllScreen {
        offerSection?.let { offerSection -> displayCategory = offerSection.name }
        return this
    }

    fun setOfferData(offerSection: OfferSection?): ViewAllScreen {
        // Each value is a list mapped over the offers in the same order, so the same index in each
        // list describes one offer; a section with no offers gives empty lists.
        offerSection?.let { offerSection ->
            addContextData(
                key = SydarexOffersAnalyticsContextDataKey.OfferId,
                value = offerSection.offers.map(Offer::id),
            )
            addContextData(
                key = SydarexOffersAnalyticsContextDataKey.OfferTitle,
                value = offerSection.offers.map(Offer::title),
            )
            addContextData(
                key = SydarexOffersAnalyticsContextDataKey.OfferCategory,
                value = offerSection.offers.map(Offer::categoryId),
            )
        }
        return this
    }
}
