package app.accessibility

import android.content.res.Resources

/** Content that tells accessibility services what a double tap on it does. */
interface ComposableContent {
    fun getAccessibilityDescription(resources: Resources): String
}
