/*
 * Routes chrome callbacks by mode. In mode 2, target is cast to BannerHolder, progress is passed
 * to j_2.Y0 only when a listener is set, and window-close requests are ignored. In mode 0, console
 * errors are logged through Logger2. In mode 1, every console message is consumed. Every other
 * case falls back to the WebChromeClient defaults.
 */
package app.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.dratabex.Logger2
import kotlin.jvm.internal.j_2

// Chrome client whose behaviour depends on [mode]; [target] is the owner of the page for that mode.
class PushWebChromeClient(   val mode:Int, val target:Any?): WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {


        when(mode){
            2->{
                // A target that is not a BannerHolder throws ClassCastException here.
                val mc = target as BannerHolder
                if (mc.listener != null) {
                    j_2.Y0(3, "PIOMBF onPageLoadProgressChanged $newProgress")
                }
    }
            else->super.onProgressChanged(view, newProgress)
        }
    }

    override fun onCloseWindow(window: WebView?) {
        when(mode){
            2-> Unit
            else->super.onCloseWindow(window)
        }

    }


    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        when(mode){
            0->{
                // A null console message throws at this point in mode 0. Messages below error
                // level are only passed on to super.
                if (consoleMessage!!.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    Logger2.error("Assurance", "AssuranceWebViewSocket", consoleMessage.message())
                }
                return super.onConsoleMessage(consoleMessage)
            }
            // Returning true marks the message as handled, so the default console output is
            // skipped.
            1-> return true
            else->return super.onConsoleMessage(consoleMessage)
        }

    }
}
