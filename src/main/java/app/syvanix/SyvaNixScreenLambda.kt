/*
 * Restart lambda for a Compose group: it stores every argument of SyvaNixFragment.PaddedSurface
 * along with the original changed and defaults bitmasks. When the runtime invokes it with a
 * composer, it calls PaddedSurface again with those same values. The file-level suppression allows
 * references that the compiler would otherwise reject as invisible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.syvanix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment

// Re-invokes PaddedSurface with the captured arguments when its scope restarts.
internal class SyvaNixScreenLambda(
    private val fragment: SyvaNixFragment,
    private val topInset: Double,
    private val showBanner: Boolean,
    private val bottomInset: Double,
    private val modifier: Modifier,
    private val onDismiss: Function0<*>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changedFlags is ignored. The stored changed mask gets its lowest bit set before
     * it goes through updateChangedFlags, so the restarted call is marked as forced.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        SyvaNixFragment.PaddedSurface(
            fragment = fragment,
            topInset = topInset,
            showBanner = showBanner,
            bottomInset = bottomInset,
            modifier = modifier,
            onDismiss = onDismiss,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaults = defaults,
        )
    }
}
