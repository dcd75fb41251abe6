package app.webview

import android.content.Context

/**
 * What an in-app message's web view keeps for its clients (WebViewCallbackClient mode 4, PushWebChromeClient mode 2):
 * the page it shows and the banner that listens to it.
 */
class BannerHolder(val context: Context) {
    var currentUrl: String? = null
    var listener: Any? = null
}
