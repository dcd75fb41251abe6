package app.catalogue.ui2

import android.widget.TextView
import app.ui.helpers.setVisible

/** Shows the text as given. */
fun bindText(view: TextView, text: String?) {
    view.text = text
}

/** Shows the text, or hides the view when there is none. */
fun bindOptionalText(view: TextView, text: String?) {
    view.text = text
    view.setVisible(!text.isNullOrBlank())
}
