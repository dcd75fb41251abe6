/*
 * Collects snackbar events inside a LaunchedEffect and shows each one. collectLatest cancels the
 * pending display of an older event as soon as a newer event arrives.
 */
package app.shoppinglists

import android.content.Context
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class EventMessageCollector(
    private val flow: Flow<SnackbarEvent>,
    private val messenger: SnackbarHostState,
    private val context: Context
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        flow.collectLatest(EventMessageEffect(messenger, context))
    }
}
