/*
 * Collects snackbar messages from a flow and shows each on the host through ShowMessageEffect;
 * showSnackbar suspends, so messages appear one after another.
 */
package app.velrofen

import android.content.Context
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.flow.Flow

private class CollectMessagesCoroutine(
    val messageFlow: Flow<SnackbarMessage>,
    val snackbarHost: SnackbarHostState,
    val context: Context,
) {
    suspend operator fun invoke() {
        messageFlow.collect { snackbarMessage ->
            ShowMessageEffect(snackbarHost, context).invoke(snackbarMessage)
        }
    }
}
