package abandoned

import android.widget.Button

/**
 * The form's submit button while a report is being sent: it takes no taps, so a report can't be
 * sent twice.
 */
fun Button.showLoading() {
    isEnabled = false
}

fun Button.hideLoading() {
    isEnabled = true
}
