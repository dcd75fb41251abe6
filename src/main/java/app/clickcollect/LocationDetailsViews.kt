/*
 * View helpers for the location details screen: hiding a view, switching a ViewFlipper to one of
 * its children, and setting up both ErrorView buttons.
 */
package app.clickcollect

import android.view.View
import android.widget.ViewFlipper
import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.dortatia.R

internal fun View.hide() {
    visibility = View.GONE
}

internal fun ViewFlipper.showFlipperChild(child: View) {
    // indexOfChild gives -1 when child is not a direct child of this flipper.
    displayedChild = indexOfChild(child)
}

/**
 * The error view's own generic message, with "try again" and "contact us".
 */
internal fun ErrorView.populateErrorView(retry: () -> Unit, contactUs: () -> Unit) {
    setPrimaryButtonAction(context.getString(R.string.try_again), retry)
    setSecondaryButtonAction(context.getString(R.string.error_contact_us), contactUs)
    setPrimaryButtonVisibility(true)
    setSecondaryButtonVisibility(true)
}
