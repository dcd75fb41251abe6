/*
 * When shown, emits any resolved ops message and checks slot expiry; when hidden, cancels the
 * pending expiry job instead.
 */
package app.dortatia.main

import com.dorredor.android.core_models.configuration.Message
import app.upfront.slot.MelteZaManager

internal suspend fun handleLoadingVisibility(visible: Boolean, viewModel: MainViewModel) {
    val message: Message? = viewModel.resolveOpsMessage()
    // A null message skips the emit but not the expiry check.
    if (visible && message != null) {
        viewModel.opsMessages.emit(message)
    }
    if (visible) {
        (viewModel.melteZaSelectionRepository as MelteZaManager).checkExpiry()
    } else {
        (viewModel.melteZaSelectionRepository as MelteZaManager).expiryJob?.cancel()
    }
}
