package app.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A long snackbar on [view], shown above [anchorView] when one is given.
 */
fun createSnackbar(view: View, message: CharSequence, anchorView: View? = null): Snackbar =
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
        if (anchorView != null) setAnchorView(anchorView)
    }
