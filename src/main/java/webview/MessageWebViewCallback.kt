package webview

/**
 * Receives the load errors of a MessageWebView.
 */
interface MessageWebViewCallback {
    fun x(errorCode: Int, description: String?, failingUrl: String?)
}
