/*
 * Sets accessibility semantics for a results header, as one spoken description that combines a
 * count string with the sort label.
 */
package app.browse.categories

import android.content.Context
import app.semantics.SemanticsActions
import app.semantics.SemanticsPropertyReceiver
import app.shoppinglist.dao.AccessibilityUtils
import com.dorredor.android.dortatia.R

class ResultsCountSemanticsLambda(
    private val stringResId: Int,
    private val variant: Int,
    private val context: Context,
    private val sortLabel: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only variant 0 sets a live region, with value 1, and formats one resource with
        // stringResId and sortLabel as its arguments. Any other variant joins the string named by
        // stringResId with the formatted sortLabel.
        when (variant) {
            0 -> {
                SemanticsActions.setLiveRegion(receiver, 1)
                SemanticsActions.setContentDescription(
                    receiver,
                    context.getString(R.string.accessibility_browse_results_count_and_sort_header, stringResId, sortLabel)
                )
            }
            else -> SemanticsActions.setContentDescription(
                receiver,
                context.getString(stringResId) + AccessibilityUtils.formatForAccessibility(sortLabel)
            )
        }
    }
}
