/*
 * Suspend function object that ignores the scope it runs in and emits its stored home layout,
 * which may be null, to the holder's event stream.
 */
package app.session2

import com.dorredor.android.core_models.home.HomeLayout
import kotlinx.coroutines.CoroutineScope

internal class HomeLayoutEmitContinuation(
    private val stateHolder: ScopedEventStream,
    private val layout: HomeLayout?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stateHolder.events.emit(layout)
    }
}
