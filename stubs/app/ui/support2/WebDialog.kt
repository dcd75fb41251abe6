// Stand-in for the social-login SDK's web dialog in the form that mode 2 of WebViewCallbackClient reaches into it (the
// served class keeps these members private): only the members that the app calls.
package app.ui.support2

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.FacebookException
import com.facebook.internal.WebDialog.OnCompleteListener

/** A dialog that shows a web page until the page goes to redirectUrl; the result or error goes to onCompleteListener once. */
class WebDialog(context: Context, val redirectUrl: String) : Dialog(context) {
    var detached = false
    val spinner = ProgressDialog(context)
    val webView = WebView(context)
    val closeButton: View = ImageView(context)
    val contentFrame: View = FrameLayout(context)
    var pageFinished = false
    var onCompleteListener: OnCompleteListener? = null
    var listenerCalled = false

    fun parseResponseUrl(url: String): Bundle {
        val uri = Uri.parse(url)
        return Bundle().apply { uri.queryParameterNames.forEach { putString(it, uri.getQueryParameter(it)) } }
    }

    fun sendError(error: Throwable) {
        val listener = onCompleteListener
        if (listener != null && !listenerCalled) {
            listenerCalled = true
            listener.onComplete(null, error as? FacebookException ?: FacebookException(error))
            dismiss()
        }
    }
}
