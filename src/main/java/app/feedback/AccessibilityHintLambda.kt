/*
 * Sets the fragment's described field's content description from the layout's hint, prefixed with
 * "Error, " for any variant but 0; the helper argument is ignored.
 */
package app.feedback

import app.accessibility2.AccessibilityHelper
import com.dorredor.android.feedback.ui.FeedbackFragment
import com.google.android.material.textfield.TextInputLayout

class AccessibilityHintLambda(
    private val fragment: FeedbackFragment,
    private val layout: TextInputLayout,
    private val variant: Int
) : Function1<AccessibilityHelper, Unit> {
    override fun invoke(helper: AccessibilityHelper) {
        when (variant) {
            // The binding is forced non-null, so this must run only while the fragment's view
            // exists.
            0 -> fragment.viewBinding!!.describedField.contentDescription = layout.hint
            else -> fragment.viewBinding!!.describedField.contentDescription = "Error, ${layout.hint}"
        }
    }
}
