package app.feedback

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.d_2
import com.google.android.material.textfield.j_2
import g3.c_2
import t3.p2_2
import t3.s0_2

/**
 * variant picks the branch, and target must be the type that branch casts it to, or a
 * ClassCastException is thrown.
 */
class FocusChangeHandler(
    private val variant: Int,
    private val target: Any
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (variant) {
            0 -> {
                val lambda = target as (String) -> Any?
                val text = (v as EditText).text
                // The callback runs only when focus leaves the field, and gets the field's current
                // text.
                if (!hasFocus && text != null) {
                    lambda.invoke(text.toString())
                }
            }
            1 -> {
                val fields = target as Array<EditText>
                // Nothing happens until none of the given fields holds focus, so moving focus
                // between them is ignored.
                if (fields.none { it.hasFocus() }) {
                    val view = v!!
                    // Below API 30 the controller comes from the hosting activity's window
                    val controller: p2_2? = if (Build.VERSION.SDK_INT < 30) {
                        var context: Context = view.context
                        var found: p2_2? = null
                        // Walks down ContextWrapper layers and stops at the first Activity, even
                        // if that Activity has no window.
                        while (context is ContextWrapper) {
                            if (context is Activity) {
                                val window: Window? = context.window
                                if (window != null) {
                                    found = p2_2(window)
                                }
                                break
                            }
                            context = context.baseContext
                        }
                        found
                    } else {
                        s0_2.b(view)
                    }
                    if (controller != null) {
                        controller.a.m()
                    } else {
                        c_2.b(view.context, InputMethodManager::class.java)
                            ?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
            2 -> {
                val iconDelegate = target as d_2
                iconDelegate.t(iconDelegate.u())
            }
            else -> {
                val textInputLayout = target as j_2
                textInputLayout.l = hasFocus
                textInputLayout.q()
                // Losing focus runs two more updates after q(); gaining focus only sets l and
                // calls q().
                if (!hasFocus) {
                    textInputLayout.t(false)
                    textInputLayout.m = false
                }
            }
        }
    }
}
