package webview

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view that shows an in-app message; load errors go to pioWebViewCallback.
 */
class MessageWebView(context: Context) : WebView(context) {
    var pioWebViewCallback: MessageWebViewCallback? = null

    init {
        webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                pioWebViewCallback?.x(errorCode, description.orEmpty(), failingUrl.orEmpty())
            }
        }
    }
}
