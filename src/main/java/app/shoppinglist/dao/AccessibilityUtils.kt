package app.shoppinglist.dao

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Shared helpers of the list screens; the app database names it among its DAO classes.
 */
object AccessibilityUtils {

    /** The type as an invariant projection, as type substitution takes it. */
    @JvmStatic
    fun asTypeProjection(type: app.types.SimpleTypeRef): kotlin.reflect.KTypeProjection = kotlin.reflect.KTypeProjection.invariant(type)

    @JvmStatic
    suspend fun delay(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }

    @JvmStatic
    suspend fun delayFor(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }

    /**
     * Lets the view report a state that is worked out each time its accessibility info is read.
     */
    @JvmStatic
    fun setAccessibilityStateProvider(view: View, state: (View) -> CharSequence) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.stateDescription = state(host)
            }
        })
    }

    /**
     * Gives the view a spoken description and a hint that is read after it.
     */
    @JvmStatic
    fun setContentDescriptionWithHint(view: View, description: String, hint: String) {
        view.contentDescription = description
        view.setAccessibilityHint(hint)
    }
}
