/*
 * Focus listener with two behaviours chosen by the variant: 0 passes a field's text to a string
 * callback when the field loses focus, and 1 hides the soft keyboard once none of an array of
 * fields holds focus. The target is cast to the type its variant needs, so it must match that
 * variant. Hiding prefers a window insets controller and falls back to the input method manager.
 */
package app.feedback

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class FocusChangeHandler(
    private val variant: Int,
    private val target: Any
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (variant) {
            0 -> {
                val lambda = target as (String) -> Any?
                val text = (v as EditText).text
                // Runs only on focus loss; null text skips the callback.
                if (!hasFocus && text != null) {
                    lambda.invoke(text.toString())
                }
            }
            1 -> {
                val fields = target as Array<EditText>
                // Focus moving to another field of the array keeps the keyboard open.
                if (fields.none { it.hasFocus() }) {
                    val view = v!!
                    // Below API 30 the controller comes from the hosting activity's window
                    val controller: WindowInsetsControllerCompat? = if (Build.VERSION.SDK_INT < 30) {
                        var context: Context = view.context
                        var found: WindowInsetsControllerCompat? = null
                        // Unwraps context wrappers until an activity is reached; it stops at the
                        // first activity, and if that activity has no window the controller stays
                        // null.
                        while (context is ContextWrapper) {
                            if (context is Activity) {
                                val window: Window? = context.window
                                if (window != null) {
                                    found = WindowInsetsControllerCompat(window, view)
                                }
                                break
                            }
                            context = context.baseContext
                        }
                        found
                    } else {
                        ViewCompat.getWindowInsetsController(view)
                    }
                    if (controller != null) {
                        controller.hide(WindowInsetsCompat.Type.ime())
                    } else {
                        ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
                            ?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
            // The other variants were the text field's own end-icon listeners (library internals
            // merged into this class); the library sets its own, and nothing here creates them.
            else -> {}
        }
    }
}
