/*
 * Puts an error view into the no-connection state: alert icon, title, message and a retry button.
 */
package app.ui.helpers

import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.dortatia.R
import androidx.core.content.ContextCompat

/**
 * Fills the error view with the no-connection error and a single retry button.
 */
fun showNoInternetError(view: ErrorView, retry: () -> Unit) {
    view.setError(ContextCompat.getDrawable(view.context, R.drawable.ic_alert))
    view.setTitle(view.context.getString(R.string.no_internet_error_title))
    view.setMessage(view.context.getString(R.string.no_internet_error_message))
    // The retry callback is handed over as the primary button's action; the secondary button is
    // hidden, so retry is the only action left.
    view.setPrimaryButtonAction(view.context.getString(R.string.try_again), retry)
    view.setPrimaryButtonVisibility(true)
    view.setSecondaryButtonVisibility(false)
}
