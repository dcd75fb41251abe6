/*
 * Builds the screen-view tracker for an offer's details page. Construction marks the details flag,
 * and setOfferData adds the id, title, days remaining, category, product and the caller's fuel
 * preference, then returns the same instance. Id, title and days left go through thisOrSecondary,
 * while category and product come from the offer itself. The fuel-related keys carry real values
 * only for offers with fuelDocketDetails.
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
import au.com.sydarex.offers.repository.model.offers.extensions.thisOrSecondary

/**
 * Screen Offer Details
 */
public class DetailsScreen(
    override val analytics: SydarexAnalytics = SydarexOffers.analytics,
) : SydarexAnalyticsScreenTracker(
    analytics = analytics
) {

    /**
     * This is set at construction, so OfferDetails is "1" even when setOfferData gets a null offer
     * and adds nothing else.
     */
    init {
        addContextData(
            key = SydarexOffersAnalyticsContextDataKey.OfferDetails,
            value = "1",
            type = SydarexContextDataType.Event
        )
    }

    public override val screenName: SydarexAnalyticsScreenName
        get() = SydarexOffersAnalyticsScreenName.Details

    override val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey>
        get() = listOf(
            SydarexOffersAnalyticsContextDataKey.OfferId,
            SydarexOffersAnalyticsContextDataKey.OfferTitle,
            SydarexOffersAnalyticsContextDataKey.OfferDaysRemaining,
            SydarexOffersAnalyticsContextDataKey.OfferFuelPreference,
            SydarexOffersAnalyticsContextDataKey.OfferProduct,
            SydarexOffersAnalyticsContextDataKey.OfferDetails,
            SydarexOffersAnalyticsContextDataKey.OfferCategory,
        )

    public fun setOfferData(
        offer: Offer?,
        currentPreference: String
    ): DetailsScreen {
        offer?.let { offer ->
            addContextData(
                SydarexOffersAnalyticsContextDataKey.OfferId,
                offer.thisOrSecondary<String>("id") ?: ""
            )
            addContextData(
                SydarexOffersAnalyticsContextDataKey.OfferTitle,
                offer.thisOrSecondary<String>("title") ?: ""
            )
            // A null daysLeft turns into the text "null" here, not into an empty string.
            addContextData(
                key = SydarexOffersAnalyticsContextDataKey.OfferDaysRemaining,
                value = offer.thisOrSecondary<Any>("daysLeft").toString()
            )
            addContextData(SydarexOffersAnalyticsContextDataKey.OfferCategory, offer.categoryId)
            // A null fuelDocketDetails, product or title anywhere along the chain gives an empty
            // product.
            addContextData(
                SydarexOffersAnalyticsContextDataKey.OfferProduct,
                offer.fuelDocketDetails?.product?.title ?: ""
            )
            // The preference is recorded only when fuelDocketDetails exists. For an offer without
            // it, both product and preference are empty strings, whatever currentPreference holds.
            addContextData(
                SydarexOffersAnalyticsContextDataKey.OfferFuelPreference,
                (if (offer.fuelDocketDetails != null)
                    currentPreference
                else null) ?: ""
            )
        }
        return this
    }

}
