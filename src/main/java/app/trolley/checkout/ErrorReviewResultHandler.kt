/*
 * One observer type serves two fragment observers. Kind 0 takes a Boolean that enables or disables
 * the continue button, and kind 1 passes an AuthUiState, with the child fragment manager and
 * resources, to a_2.u1.
 */
package app.trolley.checkout

import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import app.result.AuthUiState
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewFragment
import kotlinx.coroutines.launch

/** Shared fragment observer; [kind] selects which value it handles. */
class ErrorReviewResultHandler(
    @JvmField val fragment: CheckoutErrorReviewFragment,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if a non-Boolean arrives, and binding!! throws once the view is
                // gone, so kind 0 must only observe while the view exists.
                val enabled = value as Boolean
                val holder = fragment.binding!!
                holder.bottomButtonSection.continueButton.isEnabled = enabled
            }
            1 -> {
                val state = value as AuthUiState
                a_2.u1(fragment, fragment.childFragmentManager, fragment.resources, state)
            }
            else -> {
                // dead: nothing builds kind 2
            }
        }
    }
}
