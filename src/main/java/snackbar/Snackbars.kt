/*
 * Builds a long-duration Material Snackbar on a view; the caller must still show it.
 */
package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun makeSnackbar(view: View, message: CharSequence): Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
