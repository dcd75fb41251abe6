package webview

import android.content.Context
import android.webkit.WebView
import app.webview.BannerHolder
import app.webview.PushWebChromeClient
import app.webview.WebViewCallbackClient

/**
 * The web view that shows an in-app message. Its clients (mode 4 / mode 2 of the merged web view clients) hand load
 * errors and followed links to pioWebViewCallback.
 */
class MessageWebView(context: Context) : WebView(context) {
    private val holder = BannerHolder(context)

    var pioWebViewCallback: MessageWebViewCallback?
        get() = holder.listener as MessageWebViewCallback?
        set(value) {
            holder.listener = value
        }

    init {
        webViewClient = WebViewCallbackClient(4, holder)
        webChromeClient = PushWebChromeClient(2, holder)
    }
}
