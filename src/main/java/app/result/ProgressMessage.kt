/*
 * Two fixed progress messages, each holding one string resource id. The private constructor means
 * these companion instances are the only ones.
 */
package app.result

import androidx.annotation.StringRes
import app.persistence.SdkInitializer
import com.dorredor.android.dortatia.R

/**
 * A message shown with the blocking progress.
 */
class ProgressMessage private constructor(@StringRes @JvmField val textRes: Int) : SdkInitializer() {
    companion object {
        @JvmField
        val STORE_SELECTION = ProgressMessage(R.string.store_selection_progress)

        @JvmField
        val UPDATE_SUBSTITUTIONS = ProgressMessage(R.string.trolley_review_updating_substitutions)
    }
}
