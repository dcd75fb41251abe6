/*
 * Reloads a web fragment's current page, tags its url with a cid, and wires the error view's retry
 * and contact buttons.
 */
package app.webview2

import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.dortatia.R
import com.dorredor.android.web.ui.WebFragment
import androidx.room.migration.bundle.a_2
import more.menu.MoreMenuItem

class WebErrorLoader(private val webFragment: WebFragment) {
    suspend fun load() {
        // Without a current url nothing loads and the buttons stay as they were.
        var url = webFragment.currentUrl ?: return
        // Only OTHER is replaced, so a type set earlier is kept.
        if (webFragment.itemType == MoreMenuItem.OTHER) {
            webFragment.itemType = webFragment.viewModel.pageTypeOf(url)
        }

        url = CidBuilder(webFragment.viewModel, url, webFragment.itemType).build()
        webFragment.loadPage(url)

        (webFragment.binding!!.webErrorView as ErrorView).apply {
            // Retry reloads the tagged url and does not rebuild it.
            setPrimaryButtonAction(
                webFragment.getString(R.string.try_again),
                { webFragment.loadPage(url) }
            )
            setSecondaryButtonAction(
                webFragment.getString(R.string.error_contact_us),
                { a_2.o2(webFragment, webFragment.getString(R.string.deeplink_feedback_contactus)) }
            )
        }
    }
}
