/*
 * Turns analytics callbacks from the Sydarex offers and customer-details SDK into
 * TrackingAnalytics events, each with a fixed screen path and a map of dimensions, and sends
 * handled exceptions to the log sink. trackEvent works out the current screen from the ScreenName
 * context item: your-offers, offer-details or a view-all category. That choice sets both the
 * screen path and which dimensions are added. trackScreen sends state events, and the list screens
 * go through buildTileParams, which splits delimited context values into parallel lists and joins
 * them into one tiles dimension. No state is kept between calls apart from the fixed delimiter.
 */
package app.melbelix

import au.com.sydarex.customerdetails.analytics.screen.SydarexCustomerDetailsAnalyticsScreenName
import au.com.sydarex.networking.analytics.SydarexAnalytics
import au.com.sydarex.networking.analytics.SydarexAnalyticsContextDataKey
import au.com.sydarex.networking.analytics.SydarexAnalyticsEventName
import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenName
import au.com.sydarex.networking.analytics.SydarexAnalyticsSharedContextDataKey
import au.com.sydarex.networking.analytics.SydarexContextData
import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.offers.analytics.SydarexOffersAnalyticsContextDataKey
import au.com.sydarex.offers.analytics.events.SydarexOffersAnalyticsEventName
import au.com.sydarex.offers.analytics.screen.SydarexOffersAnalyticsScreenName
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import analytics2.TrackingAnalytics
import logging.LogSink

/**
 * Sydarex Analytics tracker. Implements [SydarexAnalytics]
 */
class SydarexAnalyticsTracker2(
    private val logger: LogSink,
    private val trackingAnalytics: TrackingAnalytics,
) : SydarexAnalytics {

    /**
     * Used both to split incoming list values in buildTileParams and to join the tiles dimension,
     * so one separator marks both tile boundaries and the fields inside a tile.
     */
    private val listValueDelimiter: String = "|"

    // The delimiter is fixed; attempts to change it are ignored.
    override var contextDataListValueDelimiter: String?
        get() = listValueDelimiter
        set(value) {}

    /**
     * User properties from the SDK are dropped; nothing is forwarded.
     */
    override fun setUserProperties(userProperties: Map<String, String>) = Unit

    /**
     * Only the first ScreenName item is read. With none present, screenName is null and both
     * screen flags are false, so events fall into the view-all branches.
     */
    override fun trackEvent(name: SydarexAnalyticsEventName, data: List<SydarexContextData>) {
        // Keeps the text after the view-all prefix, e.g. "offers:view all:fuel" gives "fuel";
        // values without that prefix, such as "offers:page", pass through unchanged.
        val screenName = data.firstOrNull { it.key is SydarexAnalyticsSharedContextDataKey.ScreenName }?.value?.removePrefix("offers:view all:")
        // Exact, case-sensitive comparisons on the unstripped value, so the your-offers and
        // offer-details flags can never both be true.
        val isYourOffersScreen = data.firstOrNull { it.key is SydarexAnalyticsSharedContextDataKey.ScreenName }?.value == "offers:page"
        val isViewDetailsScreen = data.firstOrNull { it.key is SydarexAnalyticsSharedContextDataKey.ScreenName }?.value == "offers:view details"
        val isFromCarousel = isYourOffersScreen
        // The carousel label is used on your-offers and the tile label everywhere else; it is only
        // read where the tile-click fields are added.
        val offerCategoryDimension = if (isFromCarousel) "carouselSydarex" else "sydarexTile"

        // Event names other than these five match no branch and are not tracked.
        when (name) {
            is SydarexOffersAnalyticsEventName.Activate -> {
                // Set to false by a failed activation status and never reset within the call; it
                // decides whether the screen path gets the error suffix.
                var activate = true
                // Built before the screen path because this loop also decides whether the
                // activation failed.
                val eventData = buildMap<String, Any> {
                    for (item in data) {
                        when (item.key) {
                            is SydarexOffersAnalyticsContextDataKey.OfferId ->
                                put("colesapp.dim.sydarexOfferId", item.value)
                            is SydarexOffersAnalyticsContextDataKey.OfferTitle ->
                                put("colesapp.dim.sydarexOfferTitle", item.value)
                            is SydarexOffersAnalyticsContextDataKey.OfferCategory -> {
                                // The item's category is kept only on your-offers and
                                // offer-details; on view-all screens the category comes from the
                                // screen name after the loop instead.
                                if (isYourOffersScreen || isViewDetailsScreen) {
                                    put("colesapp.dim.sydarexOfferCategory", item.value)
                                }
                                // The carousel dimension is only added on the your-offers screen,
                                // e.g. category "fuel" gives "carouselSydaRex:fuel".
                                if (isYourOffersScreen) {
                                    put("colesapp.dim.carousel", "carouselSydaRex:${item.value}")
                                }
                            }
                            is SydarexOffersAnalyticsContextDataKey.OfferDaysRemaining ->
                                put("colesapp.dim.sydarexOfferDaysRemaining", item.value)
                            is SydarexOffersAnalyticsContextDataKey.OfferActivationStatus ->
                                if (item.value.equals("failed", ignoreCase = true)) {
                                    // A status of "failed" in any letter case, e.g. "FAILED",
                                    // records an error instead of an activation; any other status,
                                    // including an empty one, counts as a successful activation.
                                    put("colesapp.event.errorDisplayed", 1)
                                    put("colesapp.dim.errorTitle", "Error activating offer")
                                    activate = false
                                } else {
                                    put("colesapp.event.activateSydarexOffer", 1)
                                }
                        }
                    }
                    // On view-all screens the category is the stripped screen name, e.g. "fuel";
                    // with no ScreenName item it is an empty string.
                    if (isYourOffersScreen.not() && isViewDetailsScreen.not()) {
                        put("colesapp.dim.sydarexOfferCategory", screenName.orEmpty())
                    }
                }
                // e.g. a failed activation on your-offers gives
                // "colesapp:more:sydarex:your-offers:activate-now:error".
                val screenNameEx = StringBuilder()
                // Your-offers is checked first; the fallback embeds the stripped screen name, so
                // the path names the view-all category.
                val screenNameNext = when {
                    isYourOffersScreen -> "colesapp:more:sydarex:your-offers:activate-now"
                    isViewDetailsScreen -> "colesapp:more:sydarex:offer-details:activate-now"
                    else -> "colesapp:more:sydarex:view all:$screenName:activate-now"
                }
                screenNameEx.append(screenNameNext)
                // Appended only after the loop has run, because the loop is where a failed status
                // clears the activate flag.
                if (activate.not()) {
                    screenNameEx.append(":error")
                }
                trackingAnalytics.trackEvent(
                    AnalyticsData(
                        kind = AnalyticsKind.ACTION,
                        screenName = screenNameEx.toString(),
                        trackEventParams = buildMap<String, Any> {
                            // On offer-details the tile-click count and context are left out;
                            // elsewhere they go in first, followed by the dimensions from the
                            // loop.
                            if (isViewDetailsScreen.not()) {
                                put("colesapp.event.tileClick", 1)
                                put("colesapp.dim.tileClickContext", offerCategoryDimension)
                            }
                            putAll(eventData)
                        }
                    )
                )
            }
            is SydarexOffersAnalyticsEventName.ChangePreference -> {
                // Always uses the fixed offer-details fuel-preference path, whatever the screen;
                // only the id, title, category and fuel-preference items are copied, and all other
                // items are skipped.
                trackingAnalytics.trackEvent(
                    AnalyticsData(
                        kind = AnalyticsKind.ACTION,
                        screenName = "colesapp:more:sydarex:offer-details:fuel-preference",
                        trackEventParams = buildMap<String, Any> {
                            put("colesapp.event.sydarexFuelPreferenceToggle", 1)
                            putAll(
                                buildMap<String, Any> {
                                    for (item in data) {
                                        when (item.key) {
                                            is SydarexOffersAnalyticsContextDataKey.OfferId ->
                                                put("colesapp.dim.sydarexOfferId", item.value)
                                            is SydarexOffersAnalyticsContextDataKey.OfferTitle ->
                                                put("colesapp.dim.sydarexOfferTitle", item.value)
                                            is SydarexOffersAnalyticsContextDataKey.OfferCategory ->
                                                put("colesapp.dim.sydarexOfferCategory", item.value)
                                            is SydarexOffersAnalyticsContextDataKey.ToggleFuelPreference ->
                                                put("colesapp.dim.sydarexFuelPreference", item.value)
                                        }
                                    }
                                }
                            )
                        }
                    )
                )
            }
            is SydarexOffersAnalyticsEventName.Hide -> {
                // Hide picks its screen path the same way as Activate but has no error case, so
                // the path never gets a suffix.
                trackingAnalytics.trackEvent(
                    AnalyticsData(
                        kind = AnalyticsKind.ACTION,
                        screenName = when {
                            isYourOffersScreen -> "colesapp:more:sydarex:your-offers:hide-offer"
                            isViewDetailsScreen -> "colesapp:more:sydarex:offer-details:hide-offer"
                            else -> "colesapp:more:sydarex:view all:$screenName:hide-offer"
                        },
                        trackEventParams = buildMap<String, Any> {
                            put("colesapp.event.hideSydarexOffer", 1)
                            if (isViewDetailsScreen.not()) {
                                put("colesapp.event.tileClick", 1)
                                put("colesapp.dim.tileClickContext", offerCategoryDimension)
                            }
                            putAll(
                                buildMap<String, Any> {
                                    for (item in data) {
                                        when (item.key) {
                                            is SydarexOffersAnalyticsContextDataKey.OfferId ->
                                                put("colesapp.dim.sydarexOfferId", item.value)
                                            is SydarexOffersAnalyticsContextDataKey.OfferTitle ->
                                                put("colesapp.dim.sydarexOfferTitle", item.value)
                                            is SydarexOffersAnalyticsContextDataKey.OfferCategory -> {
                                                // Unlike Activate, the category always comes from
                                                // the item, on every screen.
                                                put("colesapp.dim.sydarexOfferCategory", item.value)
                                                if (isYourOffersScreen) {
                                                    // Uses the same carousel prefix as Activate, and
                                                    // again only on your-offers.
                                                    put("colesapp.dim.carousel", "carouselSydaRex:${item.value}")
                                                }
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    )
                )
            }
            is SydarexOffersAnalyticsEventName.PlayStore -> {
                // The context data is ignored; the link target is fixed and the event name's own
                // value is used as the link text.
                trackingAnalytics.trackEvent(
                    AnalyticsData(
                        kind = AnalyticsKind.ACTION,
                        screenName = "colesapp:more:sydarex:your-offers:download-app",
                        trackEventParams = mapOf(
                            "colesapp.dim.linkOutURL" to "sydarex://home",
                            "colesapp.event.SelectLinkOut" to 1,
                            "colesapp.dim.LinkOutText" to name.value,
                        ),
                    )
                )
            }
            is SydarexOffersAnalyticsEventName.ViewDetails -> {
                // There is no offer-details branch here, so any screen other than your-offers uses
                // the view-all path with the stripped screen name.
                trackingAnalytics.trackEvent(
                    AnalyticsData(
                        kind = AnalyticsKind.ACTION,
                        screenName = when {
                            isYourOffersScreen -> "colesapp:more:sydarex:your-offers:view-details"
                            else -> "colesapp:more:sydarex:view all:$screenName:view-details"
                        },
                        trackEventParams = buildMap<String, Any> {
                            put("colesapp.event.tileClick", 1)
                            put("colesapp.dim.tileClickContext", offerCategoryDimension)
                            // On your-offers this is null, so each item's category is used.
                            // Elsewhere the stripped screen name replaces it. With no ScreenName
                            // item, screenName is null, so the item's category is used there too.
                            val offerCategory = if (isYourOffersScreen) null else screenName
                            putAll(
                                buildMap<String, Any> {
                                    for (item in data) {
                                        when (item.key) {
                                            is SydarexOffersAnalyticsContextDataKey.OfferId ->
                                                put("colesapp.dim.sydarexOfferId", item.value)
                                            is SydarexOffersAnalyticsContextDataKey.OfferTitle ->
                                                put("colesapp.dim.sydarexOfferTitle", item.value)
                                            is SydarexOffersAnalyticsContextDataKey.OfferCategory ->
                                                if (offerCategory == null) {
                                                    put("colesapp.dim.sydarexOfferCategory", item.value)
                                                }
                                        }
                                    }
                                    // Put after the loop, so the screen-derived value is the only
                                    // category on view-all paths.
                                    if (offerCategory != null) {
                                        put("colesapp.dim.sydarexOfferCategory", offerCategory)
                                    }
                                }
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * Sends STATE events; screen names other than the four matched here return without tracking
     * anything.
     */
    override fun trackScreen(name: SydarexAnalyticsScreenName, data: List<SydarexContextData>) {
        when (name) {
            is SydarexOffersAnalyticsScreenName.Page -> {
                trackingAnalytics.trackEvent(
                    AnalyticsData(
                        kind = AnalyticsKind.STATE,
                        screenName = "colesapp:more:sydarex:your-offers",
                        trackEventParams = buildMap<String, Any> {
                            put("colesapp.event.sydaRexOfferImpression", 1)
                            // Passing no screen name makes each tile just its id and title, and
                            // false leaves out the available-offers count.
                            putAll(buildTileParams("carouselSydarex", null, data, false))
                        }
                    )
                )
            }
            is SydarexOffersAnalyticsScreenName.Details -> {
                // Copies only the id, title, days-remaining and category items onto the
                // offer-details state event.
                trackingAnalytics.trackEvent(
                    AnalyticsData(
                        kind = AnalyticsKind.STATE,
                        screenName = "colesapp:more:sydarex:offer-details",
                        trackEventParams = buildMap<String, Any> {
                            put("colesapp.event.offerDetails", 1)
                            putAll(
                                buildMap<String, Any> {
                                    for (item in data) {
                                        when (item.key) {
                                            is SydarexOffersAnalyticsContextDataKey.OfferId ->
                                                put("colesapp.dim.sydarexOfferId", item.value)
                                            is SydarexOffersAnalyticsContextDataKey.OfferTitle ->
                                                put("colesapp.dim.sydarexOfferTitle", item.value)
                                            is SydarexOffersAnalyticsContextDataKey.OfferDaysRemaining ->
                                                put("colesapp.dim.sydarexOfferDaysRemaining", item.value)
                                            is SydarexOffersAnalyticsContextDataKey.OfferCategory ->
                                                put("colesapp.dim.sydarexOfferCategory", item.value)
                                        }
                                    }
                                }
                            )
                        }
                    )
                )
            }
            is SydarexOffersAnalyticsScreenName.ViewAll -> {
                // e.g. "offers:view all:fuel" gives category "fuel" and screen
                // "colesapp:more:sydarex:view all:fuel".
                val category = name.value.removePrefix("offers:view all:")
                // The category goes into the path unchanged, so a name without the view-all prefix
                // is embedded whole.
                trackingAnalytics.trackEvent(
                    AnalyticsData(
                        kind = AnalyticsKind.STATE,
                        screenName = "colesapp:more:sydarex:view all:$category",
                        trackEventParams = buildMap<String, Any> {
                            put("colesapp.event.sydaRexOfferImpression", 1)
                            // Passing the category puts the tile label, category and offer
                            // category into each tile and adds the offers-available count.
                            putAll(buildTileParams("sydarexTile", category, data, true))
                        }
                    )
                )
            }
            is SydarexCustomerDetailsAnalyticsScreenName.DigitalCard -> {
                // Only the screen path is sent; the params are null rather than an empty map.
                trackingAnalytics.trackEvent(
                    AnalyticsData(
                        kind = AnalyticsKind.STATE,
                        screenName = "colesapp:more:sydarex:your-offers:view-card",
                        trackEventParams = null,
                    )
                )
            }
            else -> return
        }
    }

    /**
     * Only the throwable is logged; the network result is not used.
     */
    override fun trackHandledException(throwable: Throwable, result: NetworkResult?) {
        logger.logException(throwable)
    }

    /**
     * Builds the tile list dimension from the delimited offer id, title and category values.
     */
    private fun buildTileParams(tileItem: String? /* carouselSydarex or sydarexTile */, screenName: String?, data: List<SydarexContextData>, fromViewAll: Boolean): Map<String, Any> {
        // A key missing from data leaves its list empty. If a key repeats, the later item replaces
        // the earlier list, so the last item of each kind wins.
        var offerIds: List<String> = emptyList()
        var offerTitles: List<String> = emptyList()
        var offerCategories: List<String> = emptyList()
        for (item in data) {
            // Every item is split, even ones whose key is not used. Splitting an empty value gives
            // one empty string, which counts as one entry.
            val listStrings = item.value.split(listValueDelimiter)
            when (item.key) {
                is SydarexOffersAnalyticsContextDataKey.OfferId -> offerIds = listStrings
                is SydarexOffersAnalyticsContextDataKey.OfferTitle -> offerTitles = listStrings
                is SydarexOffersAnalyticsContextDataKey.OfferCategory -> offerCategories = listStrings
            }
        }
        val counts = listOf(offerIds.size, offerTitles.size, offerCategories.size)
        // The tile count is the shortest of the three lists, which keeps every index in range. For
        // example, 3 ids, 3 titles and 2 categories give 2 tiles. A missing key gives 0 tiles and
        // an empty tiles list, even when categories are not printed.
        val tileCount = counts.min()

        return buildMap {
            // e.g. ids "1|2", categories "a|b", titles "X|Y" with screenName "fuel" give
            // "sydarexTile:fuel|1|a|X|sydarexTile:fuel|2|b|Y". Without a screenName they give
            // "1|X|2|Y".
            put("colesapp.dim.tilesList", (0 until tileCount).joinToString(listValueDelimiter) { idx ->
                val idAndCat = if (screenName != null) "${tileItem}:${screenName}|${offerIds[idx]}|${offerCategories[idx]}"
                else offerIds[idx]
                "$idAndCat|${offerTitles[idx]}"
            })
            // Only view-all gets the offers-available count, and it equals tileCount, not the raw
            // number of ids.
            if (fromViewAll) {
                put("colesapp.dim.sydarexOffersAvailable", tileCount)
            }
        }
    }
}
