/*
 * Sets a text field's content description to its layout's hint, or to "Error, " plus the hint for
 * any nonzero variant; the helper argument is unused.
 */
package app.feedback

import app.accessibility2.AccessibilityHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EditTextAccessibilityLambda(
    private val editText: TextInputEditText,
    private val layout: TextInputLayout,
    private val variant: Int
) : Function1<AccessibilityHelper, Unit> {
    override fun invoke(helper: AccessibilityHelper) {
        when (variant) {
            // For example, a hint of Email becomes "Error, Email" under variant 1.
            0 -> editText.contentDescription = layout.hint
            else -> editText.contentDescription = "Error, ${layout.hint}"
        }
    }
}
