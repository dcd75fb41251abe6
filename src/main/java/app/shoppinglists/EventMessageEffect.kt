/*
 * Turns one snackbar event into text through its string resource and shows it, suspending until
 * the snackbar is dismissed.
 */
package app.shoppinglists

import android.content.Context
import androidx.compose.material.SnackbarHostState

class EventMessageEffect(
    private val messenger: SnackbarHostState,
    private val context: Context
) : suspend (SnackbarEvent) -> Unit
{
    override suspend fun invoke(value: SnackbarEvent)
    {
        val message = context.getString(value.messageResId)
        messenger.showSnackbar(message)
    }
}
