/*
 * Composable content lambda that draws a header from the banner state's title, subtitle and color,
 * passing goBack and goClose as its callbacks. The variant field chooses the branch. Variant 1
 * passes a null alignment with the flag values 24576 and 40. Every other variant passes
 * Alignment.RIGHT with 221184 and 8. Each branch first checks the bitmask and, when the composer
 * is skipping, ends the group without drawing.
 */
package app.checkout.ui

import app.locationtracking.BannerState
import app.locationtracking.BannerViewModel
import androidx.compose.runtime.Composer
import app.ui.compose.Alignment
import app.shoppinglist.dao.AccessibilityUtils

class HeaderContentLambda(
    private val bannerViewModel: BannerViewModel,
    private val goBack: () -> Unit,
    private val goClose: () -> Unit,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only bits 0, 1 and 3 of bitmask are tested. A bitmask of 2 or 6 gives 2 and can skip, while
     * 3 gives 3 and always draws.
     */
    override fun invoke(composer: Composer, bitmask: Int) {
        when (variant) {
            0 -> {
                // When this mask check holds and composerImpl.skipping returns true, the branch calls
                // composerImpl.skipToGroupEnd() and returns without drawing the header.
                if ((bitmask and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The fourth Header argument is always null and the fifth always true, so only the
                // alignment and the flag values vary between branches.
                val state = bannerViewModel as BannerState
                AccessibilityUtils.Header(
                    state.title, state.subtitle, state.color, null, true, Alignment.RIGHT,
                    goBack, goClose, composer, 221184, 8,
                )
            }

            // This branch differs from the others only by passing null instead of Alignment.RIGHT
            // and by passing 24576 and 40 as flags.
            1 -> {
                if ((bitmask and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val state = bannerViewModel as BannerState
                AccessibilityUtils.Header(
                    state.title, state.subtitle, state.color, null, true, null,
                    goBack, goClose, composer, 24576, 40,
                )
            }

            else -> {
                // Any variant other than 0 or 1 lands here and draws exactly what variant 0 draws.
                if ((bitmask and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val state = bannerViewModel as BannerState
                AccessibilityUtils.Header(
                    state.title, state.subtitle, state.color, null, true, Alignment.RIGHT,
                    goBack, goClose, composer, 221184, 8,
                )
            }
        }
    }
}
