package app.home.notifier

import app.session2.ScopedEventStream
import com.dorredor.android.core_models.home.HomeLayout
import kotlinx.coroutines.launch

typealias HomeLayoutNotifier = ScopedEventStream

/**
 * Tells every home layout listener about a new layout, on the app's scope.
 */
fun HomeLayoutNotifier.publish(layout: HomeLayout) {
    coroutineScope.engine.launch { events.emit(layout) }
}
