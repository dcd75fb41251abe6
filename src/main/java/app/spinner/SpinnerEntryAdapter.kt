package app.spinner

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Shows the given entries in a RocketSpinner, one text row each.
 */
class SpinnerEntryAdapter(context: Context, entries: Array<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, entries) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
