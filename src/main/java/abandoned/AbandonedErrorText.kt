/*
 * Builds one of three validation messages for the abandoned-trolley form, picked by type. Type 0
 * gives the invalid-postcode text. Type 1 fills the shared invalid-entry template with the
 * street-name label, lowercased in the device's default locale. Any other type fills the same
 * template with the suburb label.
 */
package abandoned

import com.dorredor.android.more.abandonedtrolley.ui.MoreAbandonedFragment
import com.dorredor.android.dortatia.R
import java.util.Locale

class AbandonedErrorText(
    val fragment: MoreAbandonedFragment,
    val type: Int,
) : () -> String {
    override fun invoke() =
        with(fragment) {
            when (type) {
                0 -> getString(R.string.abandoned_error_invalid_postcode)
                1 -> getString(
                    R.string.abandoned_error_invalid_entry,
                    getString(R.string.abandoned_street_name).lowercase(Locale.getDefault())
                )
                else -> getString(
                    R.string.abandoned_error_invalid_entry,
                    getString(R.string.abandoned_suburb).lowercase(Locale.getDefault())
                )
            }
        }
}
