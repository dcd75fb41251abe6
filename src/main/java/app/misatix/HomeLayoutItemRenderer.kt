/*
 * Stores the placeholder's size, padding, visibility callback and changed value, and calls
 * BannerContentPlaceholder with them and the given composer. changedFlags is ignored, and changed
 * gets its lowest bit set, e.g. 2 becomes 3.
 */
package app.misatix

import app.crashlytics.report.BannerContentPlaceholder
import androidx.compose.runtime.Composer
import com.google.crypto.tink.internal.w_2

// Re-invokes the banner placeholder composable with the captured arguments on recomposition
class HomeLayoutItemRenderer(
    private val width: Int,
    private val height: Int,
    private val padding: Int,
    private val onVisible: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changedFlags: Int) {
        BannerContentPlaceholder(width, height, padding, onVisible, composer, w_2.E1(changed or 1))
    }
}
