/*
 * Defines the context data keys that the offer events fill in and list as required. Each key is a
 * singleton whose value string is the name sent with the data.
 */
package au.com.sydarex.offers.analytics

import au.com.sydarex.networking.analytics.SydarexAnalyticsContextDataKey

/**
 * Each object's value comes from its constructor argument, not from the object name. Events
 * compare and add data by these singletons, so two objects with the same string would still be
 * different keys.
 */
sealed class SydarexOffersAnalyticsContextDataKey(override val value: String) : SydarexAnalyticsContextDataKey {
    object OfferId : SydarexOffersAnalyticsContextDataKey("offerId")
    object OfferStatus : SydarexOffersAnalyticsContextDataKey("offerStatus")
    object OfferTitle : SydarexOffersAnalyticsContextDataKey("offerTitle")
    object OfferActivate : SydarexOffersAnalyticsContextDataKey("offerActivate")
    object OfferMaybeLater : SydarexOffersAnalyticsContextDataKey("offerMaybeLater")
    object OfferActivationStatus : SydarexOffersAnalyticsContextDataKey("offerActivationStatus")
    object OfferHideStatus : SydarexOffersAnalyticsContextDataKey("offerHideStatus")
    object OfferCategory : SydarexOffersAnalyticsContextDataKey("offerCategory")
    object OfferDaysRemaining : SydarexOffersAnalyticsContextDataKey("offerDaysRemaining")
    object OfferClicked : SydarexOffersAnalyticsContextDataKey("offerClicked")
    object OfferImpression : SydarexOffersAnalyticsContextDataKey("offerImpression")
    object OfferDetails : SydarexOffersAnalyticsContextDataKey("offerDetails")

    /**
     * These keys send short strings such as "preference" and "product", unlike the offer-prefixed
     * strings above. Renaming an object leaves the sent name unchanged.
     */
    object OfferFuelPreference : SydarexOffersAnalyticsContextDataKey("preference")
    object OfferProduct : SydarexOffersAnalyticsContextDataKey("product")
    /**
     * DownloadSydarexApp is the count key for DownloadSydarexAppEvent. OfferChange and
     * ToggleFuelPreference are filled by FuelPreferenceEvent.
     */
    object DownloadSydarexApp : SydarexOffersAnalyticsContextDataKey("downloadSydarexApp")
    object OfferChange : SydarexOffersAnalyticsContextDataKey("offerChange")
    object ToggleFuelPreference : SydarexOffersAnalyticsContextDataKey("toggleFuelPreference")
}
