/*
 * Shows an in-app message as a borderless banner dialog that holds a web view and a close button.
 * onAttach reads the message action from the arguments. onCreateDialog builds the web view and
 * button only when that action exists. onStart sizes the window, places it at the top or bottom,
 * and loads either a URL or inline HTML. The close button, web-view errors, and a missing action,
 * window or content all route through w() to dismiss the banner.
 */
package com.evdenor.manager.iam.ui

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.j2_2
import androidx.fragment.app.DialogFragment
import au.com.melmeren.point.net.engine.k1_2
import au.com.melmeren.point.net.engine.q_2
import com.evdenor.manager.iam.EvdeNorMessageAction
import com.evdenor.manager.k0
import compat.WindowAttributesHelper
import java.net.MalformedURLException
import java.net.URL
import java.util.Objects
import kotlin.jvm.internal.j_2
import messaging.InAppMessageType
import webview.MessageWebView
import webview.MessageWebViewCallback

class PIOMessageBannerFragment : DialogFragment(), View.OnClickListener, MessageWebViewCallback {

    @JvmField
    var q: q_2? = null

    /**
     * Set in onAttach and used for sizing, resources and views; being lateinit, it must be
     * assigned before onCreateDialog or onStart use it.
     */
    lateinit var r: Context

    /**
     * Created in onCreateDialog only when an action exists; onStart returns early when there is no
     * action, so it never reaches this field unassigned.
     */
    lateinit var s: MessageWebView

    /**
     * Read from the messageAction argument. Its d chooses header or footer placement, b holds
     * inline HTML and c an optional URL.
     */
    @JvmField
    var t: EvdeNorMessageAction? = null

    init {
        j_2.Y0(2, "PIOMBF init")
    }

    override fun onAttach(context: Context) {
        j_2.Y0(2, "PIOMBF onAttach")
        super.onAttach(context)
        this.r = context
        j_2.Y0(2, "PIOMBF extras: $arguments")
        // Without a message action in the arguments there is nothing to show, so the fragment
        // finishes at once.
        arguments?.let {
            t = it.getParcelable("messageAction")
        }
        // If there are no arguments at all, t also stays null and the fragment finishes here too.
        if (t == null) {
            w()
        }
    }

    override fun onClick(view: View) {
        w()
    }

    override fun onDestroy() {
        j_2.Y0(2, "PIOMBF oD")
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Returns early when no action was read, because w() already ran from onAttach.
        val position = (t ?: return).d
        val window = dialog!!.window
        if (window == null) {
            j_2.Y0(2, "PIOMBF sP window is null, closing fragment")
            w()
        } else {
            // The width fills the parent; the height comes from the stored bannerHeight setting,
            // defaulting to 100, and is passed through k1_2.J with the context.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                k1_2.J(
                    r,
                    k0.f(r).a.a.getInt("bannerHeight", 100)
                )
            )
            // FLAG_NOT_TOUCH_MODAL lets touches outside the banner reach the window behind it, and
            // clearing FLAG_DIM_BEHIND keeps that window undimmed.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            when (position) {
                InAppMessageType.BANNER_HEADER -> {
                    window.setGravity(Gravity.TOP)

                    // With the status bar hidden, the header goes fullscreen and may extend past
                    // screen limits to sit at the very top. Otherwise it is shifted down by the
                    // status bar height.
                    if (k0.f(r).a.b("hide_status_bar", false)) {
                        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_FULLSCREEN)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val lp = window.attributes
                            WindowAttributesHelper.updateForApi28(lp)
                        }
                        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    } else {
                        val statusBarHeightResourceId = resources.getIdentifier(
                            "status_bar_height",
                            "dimen",
                            "android"
                        )
                        // getIdentifier returns 0 when the dimension is missing, so the offset is
                        // skipped and the banner stays at y 0.
                        if (statusBarHeightResourceId > 0) {
                            val statusBarHeight =
                                resources.getDimensionPixelSize(statusBarHeightResourceId)
                            val layoutParams = window.attributes
                            layoutParams.x = 0
                            layoutParams.y = statusBarHeight
                            window.attributes = layoutParams
                        }
                    }
                }
                InAppMessageType.BANNER_FOOTER -> {
                    window.setGravity(Gravity.BOTTOM)

                    // Below API 30 the footer gets no navigation-bar offset.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val navigationBarHeightResourceId = resources.getIdentifier(
                            "navigation_bar_height",
                            "dimen",
                            "android"
                        )
                        if (navigationBarHeightResourceId > 0) {
                            val navigationBarHeight =
                                r.resources.getDimensionPixelSize(navigationBarHeightResourceId)
                            val layoutParams = window.attributes
                            layoutParams.x = 0
                            layoutParams.y = navigationBarHeight
                            window.attributes = layoutParams
                        }
                    }
                }
            }
        }

        // This part runs in both window branches, including after w() was called for a null
        // window.
        val action = t!!
        val content = action.b
        // A malformed URL is logged and treated as absent, so the inline content is tried next.
        val url: URL? = if (!TextUtils.isEmpty(action.c)) {
            try {
                URL(action.c)
            } catch (me: MalformedURLException) {
                j_2.Y0(2, "PIOMA gU ${me.message}")
                null
            }
        } else {
            null
        }

        j_2.Y0(2, "PIOMBF oS content: $content")

        // A URL takes priority over inline HTML, and with neither of them the banner closes.
        if (url != null) {
            s.loadUrl(url.toString())
        } else if (!TextUtils.isEmpty(content)) {
            // No base URL or history URL is given, and the HTML is read as UTF-8 text.
            s.loadDataWithBaseURL(
                null,
                content,
                "text/html",
                "utf-8",
                null
            )
        } else {
            w()
        }
    }

    /**
     * Without an action this returns the default dialog, leaving s unassigned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (t == null) super.onCreateDialog(savedInstanceState) else super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            j_2.Y0(2, "PIOMBF getCustomView")
            RelativeLayout(r).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                s = MessageWebView(r).apply {
                    setOnTouchListener(j2_2(3, this@PIOMessageBannerFragment))
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Registers the fragment as the web view's callback; x below handles its load
                    // errors.
                    pioWebViewCallback = this@PIOMessageBannerFragment
                }
                val manager = k0.f(activity)
                val closeButtonActivity = activity
                val position = t!!.d
                val btnCustomClose = Button(closeButtonActivity)
                btnCustomClose.setBackgroundResource(2131231461)
                val closeParams = RelativeLayout.LayoutParams(
                    k1_2.J(closeButtonActivity, 30),
                    k1_2.J(closeButtonActivity, 30)
                )
                val managerContext = manager.d
                // The close button's margins depend on the message layout.
                when (position.ordinal) {
                    4 -> closeParams.setMargins(
                        0,
                        k1_2.J(managerContext, 5),
                        k1_2.J(managerContext, 5),
                        0
                    )
                    1 -> closeParams.setMargins(
                        0,
                        k1_2.J(managerContext, 10),
                        k1_2.J(managerContext, 6),
                        0
                    )
                }
                closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                btnCustomClose.layoutParams = closeParams
                btnCustomClose.setOnClickListener(this@PIOMessageBannerFragment)
                // The web view is added first so that the button, added later, draws above it.
                addView(s)
                addView(btnCustomClose)
                setContentView(this)
            }

            // Touches outside the banner do not cancel the dialog.
            setCanceledOnTouchOutside(false)
        }

    /**
     * Shared close path: it dismisses the dialog first, then does its remaining work only when q
     * is set.
     */
    fun w() {
        j_2.Y0(2, "PIOMBF finish")
        dismiss()
        val host = q
        if (host != null) {
            Objects.toString(t?.d)
            k0.f(host.a)
        }
    }

    /**
     * Any web-view load error is logged and closes the banner.
     */
    override fun x(errorCode: Int, description: String?, failingUrl: String?) {
        j_2.Y0(3, "PIOMBF onReceivedError $errorCode, $description, $failingUrl")
        w()
    }
}
