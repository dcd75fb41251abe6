package app.sydarex.cardui

import androidx.lifecycle.viewModelScope
import com.dorredor.android.sydarex.customer.SydarexCustomerCardFragment
import app.ui.cart.CtaUtils
import kotlinx.coroutines.launch
import session.SessionManager

/**
 * Handles a load error or a card event, depending on [kind].
 */
class CardEventHandler(
    private val fragment: SydarexCustomerCardFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            // The cast must match kind. Kind 0 expects a Throwable and any other kind a CardEvent;
            // a mismatch throws ClassCastException.
            0 -> handleError(p0 as Throwable)
            else -> handle(p0 as CardEvent)
        }
    }

    private fun handle(event: CardEvent) {
        // Events other than ProfileRefreshEvent are ignored.
        when (event) {
            is ProfileRefreshEvent -> CtaUtils.findNavController(fragment).navigateUp()
        }
    }

    // The error itself is not inspected; the session is refreshed instead.
    private fun handleError(throwable: Throwable) {
        val viewModel = fragment.viewModel

        // The refresh runs in the view model's scope, so it is cancelled when that scope ends.
        viewModel.viewModelScope.launch {
            val auth = viewModel.sessionManager as SessionManager
            auth.refreshSession()
        }
    }
}
