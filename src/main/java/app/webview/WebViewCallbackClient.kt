/*
 * Sends each WebViewClient callback down a branch chosen by mode and casts target to the type that
 * mode serves: 0 AddToListController, 1 SyncListsCoroutine, 2 WebDialog, 3 i2_2, 4 BannerHolder.
 * The secondary constructors set modes 0 to 2; modes 3 and 4 need the primary constructor. Page
 * start and finish update the owner, for example spinner, loaded flags, current URL, a lock or a
 * script to run. URL overrides become listener calls, dialog results or link handling, and load
 * and SSL errors go to the owner's error path.
 */
package app.webview

import android.view.View
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dratabex.Logger2
import app.ui.support2.WebDialog
import com.facebook.FacebookDialogException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.medallia.digital.mobilesdk.i2_2
import com.medallia.digital.mobilesdk.p6
import com.medallia.digital.mobilesdk.q6_2
import com.medallia.digital.mobilesdk.u8_2
import com.evdenor.manager.ResponseDispatcher as g1_2
import com.evdenor.manager.DeepLinkHandler as h1_2
import com.evdenor.manager.ResponseDispatcher as y_2
import com.evdenor.manager.iam.ui.PIOMessageBannerFragment
import java.util.HashMap
import kotlin.jvm.internal.j_2

// Web view client whose behaviour depends on [mode]; [target] is the owner of the page for that mode.
class WebViewCallbackClient : WebViewClient {

    /**
     * mode must match the runtime type of target, or the casts in the callbacks throw
     * ClassCastException.
     */
    val mode: Int
    val target: Any?


    constructor(mode:Int, param: Any?) : super() {
        this . mode = mode
        this . target = param
    }


    constructor(target: AddToListController): this(0,target)
      constructor(target: SyncListsCoroutine): this(1,target)
        constructor(target: WebDialog): this(2,target)


    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        when (mode) {
            // In mode 2 the spinner is shown only while the dialog is not detached.
            2 -> {

        super.onPageStarted(view, url, favicon)

        val dialog = target as WebDialog

        if (!dialog.detached) {
            dialog.spinner.show()
        }

    }


            4->{
                val holder = target as BannerHolder
                // Stores the URL now loading so that shouldOverrideUrlLoading can ignore a
                // navigation to the page already shown. super is not called in mode 4.
                holder.currentUrl = url
                if (holder.listener != null) {
                    j_2.Y0(3, "PIOMBF onPageLoadStarted $url")
                }

            }
            else->super.onPageStarted(view,url, favicon)

    }


    }




    override fun onPageFinished(k: WebView?, url: String?) {

        when (mode) {
            0->{

                super.onPageFinished(k, url)

        val controller = target as AddToListController
        // The flag is set before the listener is told, so onPageLoaded sees the page as loaded.
        controller.pageLoaded = true
        controller.listener?.onPageLoaded()
    }

            1->{

            // Mode 1 only logs and releases the target's lock. super is not called.
            Logger2.verbose("Socket web content finished loading.")
            (target as SyncListsCoroutine).lock.release() }

            2->{

        super.onPageFinished(k, url)

        val facebookWebDialog = target as WebDialog
        if (!facebookWebDialog.detached) {
            facebookWebDialog.spinner.dismiss()
        }
        // Colour 0 is fully transparent. The close button and content are shown only once the page
        // has finished, and pageFinished is set last.
        facebookWebDialog.webView.setBackgroundColor(0)
        facebookWebDialog.closeButton.visibility = View.VISIBLE
        facebookWebDialog.contentFrame.visibility = View.VISIBLE
        facebookWebDialog.pageFinished = true
    }

            3->{

            super.onPageFinished(k, url)

            val engineHolder = target as i2_2
            val engine = engineHolder.d as q6_2

            // The first non-null view reported is kept in engine.k and reused on later finishes.
            if (engine.k == null && k != null) {
                engine.k = k
            }

            val engineWebView = engine.k
            if (engineWebView != null) {
                // Runs the script held in engine.d, with a p6 built on this client as the
                // callback, and then sets that field to null.
                engineWebView.evaluateJavascript(
                    engine.d,
                    p6(this)
                )
                (engineHolder.d as q6_2).d = null
            } else {
                // If no view has ever been reported, the script stays in place and only u8_2.k is
                // called.
                u8_2.k("targetEngineWebView is null")
            }
        }

            else->  if ((target as BannerHolder).listener != null) {
               // Any other mode casts target to BannerHolder, passes the URL to j_2.Y0 only when a
               // listener is set, and never calls super.
               j_2.Y0(3,
            "PIOMBF onPageLoadFinished $url")
        }



    }



    }


    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {

        when (mode) {
            4 -> {
                // Without a listener the error is dropped, and super is not called in mode 4.
                val listener = (target as BannerHolder).listener
                if (listener != null) {
                    (listener as PIOMessageBannerFragment).x(
                        errorCode,
                        description,
                        failingUrl
                    )
                }
            }


            2 -> {

            // The error is turned into a FacebookDialogException that carries the code,
            // description and failing URL.
            super.onReceivedError(view, errorCode, description, failingUrl)
            (target as WebDialog).sendError(
                FacebookDialogException(
                    description,
                    errorCode,
                    failingUrl
                )
            )

        }

            else-> super.onReceivedError(view, errorCode, description, failingUrl)
        }

    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {

        when (mode) {
            // Mode 1 only logs, and super is not called.
            1 -> Logger2.warning("Socket encountered page error: %s", error)
            4 -> {
                val description = error.description
                val requestedUrl = request.url
                // The overload above is reached only when both the URL and the description are
                // non-null; otherwise nothing is reported.
                requestedUrl?.let { description?.also { onReceivedError(view, error.errorCode, it.toString(), requestedUrl.toString()) } }
            }
            else->   super.onReceivedError(view, request, error)
        }

    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, urlString: String): Boolean {

        // A true result stops the WebView from loading the URL itself.
        val ret: Boolean = when (mode) {
            // Every URL goes to the listener, and the load is blocked even when no listener is
            // set.
            0->{
                val url =   urlString
                val mc = target as AddToListController
                mc.listener?.onUrlLoading(url)
                true

            }

            2-> {


        val facebookWebDialog = target as WebDialog
        // Only URLs that begin with the dialog's redirect URL carry a result, and their values are
        // read from parseResponseUrl.
        if (urlString.startsWith(facebookWebDialog.redirectUrl)) {
            val values = facebookWebDialog.parseResponseUrl(urlString)
            // Each error field is tried under alternative names, and the first non-null value is
            // used.
            var errorType = values.getString("error")
            if (errorType == null) {
                errorType = values.getString("error_type")
            }
            var errorMessage = values.getString("error_msg")
            if (errorMessage == null) {
                errorMessage = values.getString("error_message")
            }
            if (errorMessage == null) {
                errorMessage = values.getString("error_description")
            }
            val errorCodeString = values.getString("error_code")
            // A missing, empty or non-numeric error_code becomes -1; for example "abc" gives -1
            // and "190" gives 190.
            val errorCode = if (errorCodeString.isNullOrEmpty()) -1 else try {
                errorCodeString.toInt()
            } catch (nfe: NumberFormatException) {
                -1
            }
            // With no error type, message or code, the result counts as success. The listener runs
            // only once, guarded by listenerCalled, and the dialog is dismissed only when a
            // listener exists.
            if (errorType.isNullOrEmpty() && errorMessage.isNullOrEmpty() && errorCode == -1
            ) {
                if (facebookWebDialog.onCompleteListener != null && !facebookWebDialog.listenerCalled) {
                    facebookWebDialog.listenerCalled = true
                    facebookWebDialog.onCompleteListener?.let{
                        it.onComplete(values, null)
                        facebookWebDialog.dismiss()

                    }

                }
            } else if ((errorType != null) && (errorType == "access_denied" || errorType == "OAuthAccessDeniedException")) {

                // Access-denied types cancel the dialog instead of sending an error.
                facebookWebDialog.cancel()
            } else if (errorCode == 4201) {

                facebookWebDialog.cancel()
            } else {

                // Every other error goes out through sendError as a FacebookServiceException.
                val facebookRequestError = FacebookRequestError(errorCode, errorType, errorMessage)
                facebookWebDialog.sendError(FacebookServiceException(facebookRequestError, errorMessage))
            }
        } else if (urlString.startsWith("fbconnect://cancel")) {

            facebookWebDialog.cancel()
        } else {
            // URLs containing touch load in the WebView. All other URLs are opened with an
            // ACTION_VIEW intent while the dialog keeps its page.
            if (urlString.contains("touch")) {

                return false
            }
            try {
                facebookWebDialog.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(urlString)))
            } catch (e: ActivityNotFoundException) {

                // If no activity can open the URL, false lets the WebView load it instead.
                return false
            }

        }
        // Every path that reaches this point blocks the WebView's own load.
        true}

            4 -> {
                j_2.Y0(2, "PIOWebV sOUL u: $urlString")
                val holder = target as BannerHolder
                j_2.Y0(2, "PIOWebV sOUL cu: ${holder.currentUrl}")
                var handled = false
                // Handles only non-empty URLs that differ, ignoring case, from the page shown. A
                // repeat of the current URL returns false and loads normally.
                if (!TextUtils.isEmpty(urlString) && (TextUtils.isEmpty(holder.currentUrl) ||
                            !holder.currentUrl.equals(urlString, true))
                ) {
                    // h1_2.f is created from the holder's context on first use and reused after
                    // that.
                    if (h1_2.f == null) {
                        h1_2.f = h1_2(holder.context)
                    }
                    val linkHandler = h1_2.f!!
                    if (TextUtils.isEmpty(urlString)) {
                        j_2.Y0(2, "PIORHH fDFWU Url is empty")
                    } else {
                        val uri = Uri.parse(urlString)
                        // anything with a scheme other than http(s) counts as a custom uri
                        var isCustomUri = false
                        if (uri != null) {
                            val scheme = uri.scheme
                            j_2.Y0(2, "PIORHH iCU uri: $uri, scheme: $scheme")
                            isCustomUri = !TextUtils.isEmpty(scheme) && !"http".equals(scheme, true) &&
                                    !"https".equals(scheme, true)
                        }
                        if (isCustomUri) {
                            j_2.Y0(2, "PIORHH fDUFW custom uri: $urlString")
                            // The choice between b and d depends on a(). Custom URIs pass true to
                            // b.
                            if (linkHandler.a()) {
                                linkHandler.b(true)
                            } else {
                                linkHandler.d(urlString)
                            }
                        } else {
                            j_2.Y0(2, "PIORHH fDUFW non-custom uri: $urlString")
                            val pubWebUri = Uri.parse(urlString)
                            j_2.Y0(2, "PIORHH iPWU url: $urlString")
                            var isPubWebUrl = false
                            if (pubWebUri != null) {
                                val path = pubWebUri.path
                                j_2.Y0(2, "PIORHH iPWU url path: $path")
                                // Only the paths /pub/pacc and /pub/pcc, in any case, are resolved
                                // by the request below. Other web URLs take the same a()/b()/d()
                                // choice but pass false to b.
                                isPubWebUrl = !TextUtils.isEmpty(path) &&
                                        ("/pub/pacc".equals(path, true) || "/pub/pcc".equals(path, true))
                            }
                            if (isPubWebUrl) {
                                j_2.Y0(2, "PIORHH fDFWU Resolving pub-web url: $urlString")
                                val handlerContext = linkHandler.a
                                y_2.f(handlerContext).h(linkHandler)
                                val requestManager: g1_2 = y_2.f(handlerContext)
                                // The request map carries the platform's default user agent and
                                // asks for a GET with JSON content.
                                val defaultUserAgent = WebSettings.getDefaultUserAgent(requestManager.a)
                                val map = HashMap<String, String>()
                                map["httpUserAgent"] = defaultUserAgent
                                map["httpRequestUrl"] = urlString
                                map["httpRequestHeaderAccept"] = "application/json"
                                map["httpRequestContentType"] = "application/json"
                                map["httpRequestType"] = "GET"
                                requestManager.e(map)
                            } else {
                                j_2.Y0(2, "PIORHH fDFWU $urlString is not a Responsys pub-web Url")
                                if (linkHandler.a()) {
                                    linkHandler.b(false)
                                } else {
                                    linkHandler.d(urlString)
                                }
                            }
                        }
                    }

                    // After any handling, the fragment's w is called when a listener is set, and
                    // the load is blocked.
                    holder.listener?.also {
                        val fragment = it as PIOMessageBannerFragment
                        j_2.Y0(3, "PIOMBF onItemClick $urlString")
                        fragment.w()
                    }
                    handled = true
                }
                handled
            }

            else-> super.shouldOverrideUrlLoading(view, urlString)
        }




        return ret
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

        // Other modes go to super, whose default passes the URL string to the overload above. Mode
        // 2 redirects are therefore handled there.
        val ret: Boolean = when (mode) {
            0->{
                val url =   request.url.toString()
                val mc = target as AddToListController
                mc.listener?.onUrlLoading(url)
                true

            }

            4 -> {
                val url = request.url
                // A null URL, or a false result from the string overload, lets the WebView load
                // the page.
                if (url != null  && shouldOverrideUrlLoading(view, url.toString())) {
                    true
                } else {
                    false
                }
            }

            else-> super.shouldOverrideUrlLoading(view, request)
        }




        return ret
    }


    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {

        // Mode 2 cancels the handshake and reports code -11 with no text. Mode 4 cancels and, when
        // a listener is set, passes the primary error and the text of the SslError to the
        // fragment's x. A null handler throws in both modes.
        when (mode) {
            2 -> {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
                sslErrorHandler!!.cancel()
                (target as WebDialog).sendError(
                    FacebookDialogException(
                        null,
                        -11,
                        null
                    )
                )
            }

            4->{

                sslErrorHandler!!.cancel()

                (target as BannerHolder).also {
                    it.listener?.also { listener ->

                        val error = sslError!!.primaryError
                        val description = sslError.toString()
                        (listener as PIOMessageBannerFragment).x(error, description, null)
                    }

                }
            }

            else->    super.onReceivedSslError(webView, sslErrorHandler, sslError)
        }

    }
}
