/*
 * Turns a deeplink URL into exactly one navigation event and sends it on the owner's
 * navigationChannel. resolve reads the compact-view flag and local config from the owner, picks
 * the URL to use, then tests it against catalogue, search, partner and finance rules in that
 * order, falling back to the ElleZo browser screen. Partner and finance URLs become an
 * OpenUrlEvent and the rest become a NavigateEvent.
 */
package app.navigation4

import com.dorredor.android.core_navigation.navitems.catalogue.CatalogueNavigationItem
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.core_navigation.navitems.product.ProductSearchNavigationItem
import com.dorredor.android.core_navigation.navitems.product.browser_v2.ElleZoNavigationItem
import kotlinx.coroutines.CoroutineScope

/**
 * Typed as a suspend function of CoroutineScope so it can be handed to coroutine builders; invoke
 * ignores the scope and runs resolve.
 */
internal class DeeplinkResolveStep(private val owner: SydarexOffersViewModel, private val url: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resolve()

    suspend fun resolve() {
        val flow = owner.navigationChannel
        val enabled = owner.args.forceCompactView
        val config = owner.configurationRepository.localConfig
        // A non-empty deeplinkOverride replaces url entirely.
        val baseUrl = config.deeplinkOverride.ifEmpty { url }
        val marketingEnv = config.environment
        val isProduction = marketingEnv.equals("prod", ignoreCase = true)
        val lower = baseUrl
        val eventObj = run {
            val marker = lower.indexOf("search?q=", ignoreCase = true)
            // Example: a link ending in search?q=milk&x=1 gives the query milk&x=1, since
            // everything after the marker is kept; no marker gives an empty query.
            val query = if (marker >= 0) lower.substring(marker + "search?q=".length) else ""
            val partnerUrls = buildSet {
                addAll(
                    listOf(
                        "https://mobile.example",
                        "https://www.mobile.example",
                        "https://shop.example/ways-to-shop",
                        "https://www.shop.example/ways-to-shop",
                        "https://financialservices.shop.example/credit-cards",
                        "https://financialservices.shop.example/insurance"
                    )
                )
                add(
                    if (isProduction) {
                        "https://experience.rewards.example"
                    } else {
                        "https://experience.rewards-test.example"
                    }
                )
            }
            val isPartnerUrl = partnerUrls.any { hasUrlPrefix(lower, it) }
            val financeUrls = listOf(
                "https://www.shop.example/insurance",
                "https://www.shop.example/credit-cards"
            )
            val isFinanceUrl = financeUrls.any { hasUrlPrefix(lower, it) }
            // Order matters: a catalogue link wins over a search query, and a URL that matches no
            // rule falls through to the default screen.
            if (lower.contains("catalogues-and-specials", ignoreCase = true)) {
                NavigateEvent(CatalogueNavigationItem())
            } else if (query.isNotBlank()) {
                NavigateEvent(
                    ProductSearchNavigationItem(
                        ProductSearchBundle.DeeplinkedSearch(query, enabled)
                    )
                )
            } else if (isPartnerUrl) {
                OpenUrlEvent(lower)
            } else if (isFinanceUrl) {
                // Tags the campaign id parameter so the page knows it was opened from the app.
                val cidKey = "cid="
                val cidIndex = lower.indexOf(cidKey, ignoreCase = true)
                // Example: ?cid=abc:wot&x=1 becomes ?cid=abc:shopapp&x=1; a URL without cid= gets
                // cid=shopapp appended after ? or &, depending on whether it already has a query.
                val modifiedUrl = if (cidIndex > 0) {
                    val nextAmp = lower.indexOf('&', startIndex = cidIndex)
                    val param = if (nextAmp > 0) lower.substring(cidIndex, nextAmp) else lower.substring(cidIndex)
                    val alteredParam = "${param.replace(":wot", "", ignoreCase = true)}:shopapp"
                    lower.replace(param, alteredParam)
                } else {
                    val separator = if (lower.contains("?")) "&" else "?"
                    "$lower${separator}cid=shopapp"
                }
                OpenUrlEvent(modifiedUrl)
            } else {
                NavigateEvent(
                    ElleZoNavigationItem(
                        ElleZoNavigationItem.ElleZoNavigationBundle(
                            allowSplitView = !enabled
                        )
                    )
                )
            }
        }
        flow.send(eventObj)
    }

    /**
     * Case-insensitive prefix test. If the prefix has a path after its authority, the prefix match
     * is enough. For a bare origin the next character must be the end of the URL, /, ? or #, so a
     * longer host that merely starts with the origin text does not match.
     */
    private fun hasUrlPrefix(url: String, prefix: String): Boolean {
        if (!url.startsWith(prefix, ignoreCase = true)) return false
        val schemeEnd = prefix.indexOf("://")
        val authorityEnd = prefix.indexOf('/', if (schemeEnd >= 0) schemeEnd + 3 else 0)
        if (authorityEnd >= 0) return true
        return url.length == prefix.length || url[prefix.length] in "/?#"
    }
}
