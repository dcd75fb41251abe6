/*
 * Runs one of many small deferred actions, chosen by the integer tag a, on the payload b. Each
 * branch casts b to the type it needs, so a tag paired with a payload of another type throws only
 * when run() executes, not when the runnable is built. Many tags do nothing. Any tag not listed,
 * such as 3, 18 or a negative value, falls through to the file-array branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.activity

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.ui.helpers.requestAccessibilityFocus
import au.com.melmeren.point.net.engine.ServiceController
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.core_ui.custom_views.AutoSizingTextView
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.MainActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import app.checkout.databinding.ProductDetailsBindingBase
import views.ViewUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.Arrays

/**
 * a picks the branch in run(), and b is the object that branch acts on. Only the final branch
 * accepts a null b; every other branch casts it to a non-null type.
 */
class b_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            0 -> (b as ComponentActivity).invalidateOptionsMenu()
            1 -> {
                val action = b as ComponentActivity.ReportFullyDrawnExecutorImpl
                val timeoutRunnable = action.currentRunnable
                if (timeoutRunnable != null) {
                    timeoutRunnable.run()
                    // Clearing after running means a later tag-1 dispatch finds null and does
                    // nothing, so each assigned runnable runs at most once through this path.
                    action.currentRunnable = null
                }
            }
            2 -> {}
            4 -> {}
            5 -> {}
            6 -> (b as AndroidComposeViewAccessibilityDelegateCompat).onSemanticsChange()
            7 -> {}
            8 -> {
                val activity = b as Activity
                // A finishing activity is left alone. Otherwise the helper's recreate is tried
                // first, and Activity.recreate() is used only when the helper returns false.
                if (!activity.isFinishing) {
                    val recreated = androidx.core.app.ActivityRecreatorAccess.recreate(activity)
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }
            9 -> {
                val processLifecycleOwner = b as ProcessLifecycleOwner
                // Pause is dispatched before stop, keeping the lifecycle order.
                processLifecycleOwner.dispatchPauseIfNeeded()
                processLifecycleOwner.dispatchStopIfNeeded()
            }
            10 -> {}
            11 -> (b as ServiceController).stopCallback.onError(null)
            12 -> {}
            13 -> AutoSizingTextView.adjustTextSize(b as AutoSizingTextView)
            14 -> {
                val mainActivity = b as MainActivity
                val snackbarAnchor = mainActivity.viewBinding.snackbarAnchor as View
                val message = mainActivity.getString(R.string.generic_error_title)
                kotlinx.coroutines.e0_2.E0(
                    snackbarAnchor,
                    message,
                    null,
                    null,
                    mainActivity.viewBinding.snackbarAnchor as View,
                    14
                ).show()
            }
            15 -> {
                val binding = b as ProductDetailsBindingBase
                // TrolleyItemDetailsBinding hands the change_message view in as subtitle.
                val changeMessage = binding.subtitle
                changeMessage.requestAccessibilityFocus()
            }
            16 -> {
                val viewRef = b as WeakReference<*>
                // The referent may already be collected, so get() can return null and then no
                // event is sent.
                val view = viewRef.get() as View?
                view?.sendAccessibilityEvent(32768)
            }
            17 -> {}
            19 -> {}
            20 -> {}
            21 -> {}
            22 -> {}
            23 -> {}
            24 -> {}
            25 -> {}
            26 -> {}
            27 -> {}
            else -> {
                // A null array is skipped, and each file is handed to k1_2.I in array order.
                val files = b as Array<File>?
                if (files != null) {
                    for (file in files) {
                        k1_2.I(file)
                    }
                }
            }
        }
    }
}
