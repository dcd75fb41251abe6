/*
 * Waits 200 ms, then reads the text aloud through the view's accessibility announcement.
 */
package app.checkout.ui4

import android.view.View
import kotlinx.coroutines.delay

class AccessibilityAnnouncer(
  private val view: View,
  private val includePrefix: Boolean,
  private val prefix: String?,
  private val text: String
) {

  suspend fun announce() {
    delay(200L)
    // The prefix is added only when enabled and non-null.
    val message = if (includePrefix && prefix != null) "$prefix $text" else text
    view.announceForAccessibility(message)
  }
}
