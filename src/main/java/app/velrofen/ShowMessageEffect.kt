/*
 * Resolves a snackbar message's string resource through the context and shows the text on the
 * host, suspending until showSnackbar returns.
 */
package app.velrofen

import android.content.Context
import androidx.compose.material.SnackbarHostState

class ShowMessageEffect(
    val snackbarHost: SnackbarHostState,
    val context: Context,
) {
    suspend operator fun invoke(snackbarMessage: SnackbarMessage) {
        val msg = context.getString(snackbarMessage.messageResId)
        snackbarHost.showSnackbar(msg)
    }
}
