/*
 * Attaches a text watcher built from the producer scope to an EditText and keeps it attached until
 * the producer's channel closes, then removes it.
 */
package app.accessibility2

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.w2_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Feeds text changes of [editText] into the producer scope until the flow is closed.
 */
class TextChangeFlowSetup(
    val editText: EditText,
) {

    suspend operator fun invoke(
        scope: ProducerScope<Any?>,
    ) {
        // Fails with IllegalStateException when not on the main looper, before any watcher is
        // added.
        check(Looper.myLooper() == Looper.getMainLooper()) {
            "Expected to be called on the main thread but was ${Thread.currentThread().name}"
        }
        w2_2(
            3,
            scope,
        ).let { textWatcher ->
            editText.addTextChangedListener(textWatcher)
            // Suspends until the channel closes or the scope is cancelled; removal then pairs with
            // the earlier add.
            scope.awaitClose {
                editText.removeTextChangedListener(textWatcher)
            }
        }
    }
}
