// Part of the a_2 host stub: u1, which shows or hides the blocking progress dialog over a screen for an AuthUiState.
package androidx.room.migration.bundle

import android.content.res.Resources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.result.AuthUiState
import app.result.LoadTrolleyEvent
import app.result.ProgressMessage
import com.dorredor.android.core_ui.blocking_progress.BlockingProgressDialog

private const val BLOCKING_PROGRESS_TAG = "blocking_progress"

fun Fragment.u1(fragmentManager: FragmentManager, resources: Resources, state: AuthUiState) {
    val shown = fragmentManager.findFragmentByTag(BLOCKING_PROGRESS_TAG) as BlockingProgressDialog?
    if (state is LoadTrolleyEvent) {
        shown?.dismissAllowingStateLoss()
        return
    }
    if (shown != null || fragmentManager.isStateSaved) return
    val message = (state.progressMessage() as? ProgressMessage)?.let { resources.getString(it.textRes) }
    BlockingProgressDialog().apply { arguments = bundleOf("progress_frag_message" to message) }
        .show(fragmentManager, BLOCKING_PROGRESS_TAG)
}
