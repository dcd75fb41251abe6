package app.webview2

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import more.menu.MoreMenuItem
import url.query.UrlUtils

class CidBuilder(
    private val repository: WebViewModel,
    private val key: String,
    private val platform: MoreMenuItem
) {
    suspend fun build(): String {
        // A url that already carries a cid value is used as it is
        if (key.contains("cid")) {
            // Without "cid=" the value is empty, so a url merely containing "cid" gets a fresh
            // tag.
            val cid = key.substringAfter("cid=", "")
            if (cid.isNotEmpty() && !cid.startsWith('&')) {
                return key
            }
        }
        // Urls ending in "cid=" or with "cid=&" get a fresh tag, e.g. OTHER gives
        // "cid=capp:mobileapps:other".
        return withContext(Dispatchers.IO) {
            val url = repository.identityAnalytics.fetchAttributes(key)
            val commaText = platform.name.lowercase(Locale.ROOT)
            UrlUtils.appendQueryParam(url, "cid", "capp:mobileapps:$commaText")
        }
    }
}
