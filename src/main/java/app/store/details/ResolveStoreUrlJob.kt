/*
 * The URL is first resolved through identity analytics, then gets a cid query parameter taken from
 * the source; for example STORE_FINDER yields cid=capp:mobileapps:store_finder.
 */
package app.store.details

import app.navigation3.AppDestination
import url.query.UrlUtils

internal class ResolveStoreUrlJob(
    private val viewModel: StoreDetailsViewModel,
    private val url: String,
    private val source: AppDestination
) {

    suspend fun run(): String {

        val resolvedUrl =
            viewModel.identityAnalytics
                .fetchAttributes(url)

        val cid =
            source.name
                .lowercase()

        return UrlUtils.appendQueryParam(
            resolvedUrl,
            "cid",
            "capp:mobileapps:$cid"
        )

    }

}
