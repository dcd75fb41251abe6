/*
 * Resolves one child view of a RocketSpinner by position: index 0 gives the error TextView, 1 the
 * inner Spinner, and any other value the border layout.
 */
package app.spinner

import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.android.rocket.spinner.RocketSpinner
import com.dorredor.android.dortatia.R

class SpinnerViewLookup(
    private val spinner: RocketSpinner,
    private val index: Int
) : () -> View? {
    override fun invoke(): View? {
        return when (index) {
            0 -> spinner.findViewById<TextView>(R.id.spinner_error)
            1 -> spinner.findViewById<Spinner>(R.id.spinner)
            else -> spinner.findViewById<LinearLayout>(R.id.spinner_border)
        }
    }
}
