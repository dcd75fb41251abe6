/*
 * Emits the EditText's current text once into the given collector, suspending until the collector
 * accepts it.
 */
package app.accessibility2

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current text of [editText].
 */
class EditTextInitialEmitter(
    val editText: EditText,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Editable?>) {
        flowCollector.emit(editText.text)
    }
}
