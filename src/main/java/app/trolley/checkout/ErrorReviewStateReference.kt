/*
 * Applies an observed value to the UI, chosen by kind. Kind 0 submits a new item list to the
 * DelegateAdapter held as receiver. Any other kind treats the value as a loading flag for the
 * fragment's continue button.
 */
package app.trolley.checkout

import android.view.View
import app.adapter.DelegateAdapter
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewFragment

class ErrorReviewStateReference(
    private val kind: Int,
    private val receiver: Any
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val items = value as List<Any?>
                val adapter = receiver as DelegateAdapter
                adapter.submitList(items)
            }
            else -> {
                val showLoading = value as Boolean
                val fragment = receiver as CheckoutErrorReviewFragment
                // binding is force-unwrapped, so this must only run while the fragment's view
                // binding exists.
                val buttonBinding = fragment.binding!!.bottomButtonSection
                if (showLoading) {
                    // While loading, the button text is cleared and the progress indicator shown;
                    // the label comes back from resources when loading ends.
                    buttonBinding.continueButton.text = ""
                    buttonBinding.progressLoading.visibility = View.VISIBLE
                } else {
                    val button = buttonBinding.continueButton
                    button.text = button.context.getString(R.string.continue_to_summary)
                    buttonBinding.progressLoading.visibility = View.GONE
                }
            }
        }
    }
}
