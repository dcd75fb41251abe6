package app.favourites

import androidx.fragment.app.Fragment
import app.accessibility2.showMessageDialog

/**
 * The error dialog of FeedbackHandler, in the named form it calls: the project's message dialog
 * with the positive button running btnListener and the negative button only closing the dialog.
 */
internal fun Fragment.showMessageDialog(
    title: String,
    message: String,
    btnText: String,
    negTitle: String,
    btnListener: () -> Unit
) {
    showMessageDialog(this, title, message, btnText, negTitle, btnListener, null, true, null, null, null, 0)
}
