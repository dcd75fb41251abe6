/*
 * Runs a dialog or screen action by kind: kind 0 sends the dismiss and analytics from a new
 * viewModelScope coroutine, since invoke cannot suspend; every other kind calls onContinue
 * directly on the calling thread.
 */
package app.trolley.review

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// kind 0 edits the trolley; 1 and 2 both continue.
class TrolleyReviewActionRef(val kind: Int, private val viewModel: TrolleyReviewViewModel) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch {
                EditTrolleyLambda(viewModel).run()
            }

            1 -> viewModel.onContinue()
            else -> viewModel.onContinue()
        }
    }
}
