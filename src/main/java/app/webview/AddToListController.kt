package app.webview

/**
 * The owner of a page shown with WebViewCallbackClient mode 0: it records that its page loaded and hands the load and
 * every followed link to its listener.
 */
class AddToListController {
    var pageLoaded = false
    var listener: Listener? = null

    interface Listener {
        fun onPageLoaded()

        fun onUrlLoading(url: String)
    }
}
