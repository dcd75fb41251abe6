/*
 * Fetches attributes for storeId, then appends a cid query parameter built from the lowercased
 * finder-mode name.
 */
package app.clickcollect

import app.navigation3.AppDestination
import java.util.Locale
import url.query.UrlUtils

class BuildStoreUrlCoroutine(val viewModel: CollectLocationViewModel, val storeId: String, val finderMode: AppDestination) {
    suspend operator fun invoke() = viewModel.run {
        val url = identityAnalytics.fetchAttributes(storeId)
        // Locale.ROOT keeps the result the same on every device locale, so STORE_FINDER gives
        // capp:mobileapps:store_finder.
        val param = finderMode.name.lowercase(Locale.ROOT)
        val cid = "capp:mobileapps:$param"
        val api = UrlUtils.appendQueryParam(url, "cid", cid)
        api
    }
}
