/*
 * Builds the tracker for the offers home page. Construction marks an impression, and setOfferData
 * flattens every offer from all sections into parallel lists of ids, titles and categories, then
 * returns the same instance.
 */
package au.com.sydarex.offers.analytics.screen

import au.com.sydarex.networking.analytics.SydarexAnalytics
import au.com.sydarex.networking.analytics.SydarexAnalyticsContextDataKey
import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenName
import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenTracker
import au.com.sydarex.networking.analytics.SydarexContextDataType
import au.com.sydarex.offers.SydarexOffers
import au.com.sydarex.offers.analytics.SydarexOffersAnalyticsContextDataKey
import au.com.sydarex.offers.repository.model.offers.OfferSection

/**
 * Screen Home Page
 */
public class HomeScreen(
    override val analytics: SydarexAnalytics = SydarexOffers.analytics,
) : SydarexAnalyticsScreenTracker(
    analytics = analytics
) {

    /**
     * Set at construction, so OfferImpression is "1" on every instance.
     */
    init {
        addContextData(
            key = SydarexOffersAnalyticsContextDataKey.OfferImpression,
            value = "1",
            type = SydarexContextDataType.Event
        )
    }

    public override val screenName: SydarexAnalyticsScreenName
        get() = SydarexOffersAnalyticsScreenName.Page

    override val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey>
        get() = listOf(
            SydarexOffersAnalyticsContextDataKey.OfferId,
            SydarexOffersAnalyticsContextDataKey.OfferTitle,
            SydarexOffersAnalyticsContextDataKey.OfferImpression,
            SydarexOffersAnalyticsContextDataKey.OfferCategory,
        )

    public fun setOfferData(
        offerSections: List<OfferSection>?
    ): HomeScreen {
        // Null sections add nothing, while an empty list adds three empty lists.
        offerSections?.let { sections ->
            addContextData(
                SydarexOffersAnalyticsContextDataKey.OfferId,
                sections.flatMap { it.offers }.map { it.id }
            )
            // This flattens in the same order as the ids, so index i lines up across all three
            // lists. For example, sections holding offers A and B, then C, give [A, B, C] order
            // for ids, titles and categories.
            addContextData(
                SydarexOffersAnalyticsContextDataKey.OfferTitle,
                sections.flatMap { it.offers }.map { it.title }
            )
            addContextData(
                SydarexOffersAnalyticsContextDataKey.OfferCategory,
                sections.flatMap { it.offers }.map { it.categoryId }
            )
        }
        return this
    }

}
