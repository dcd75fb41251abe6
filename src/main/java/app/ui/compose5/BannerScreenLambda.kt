/*
 * A composable function object whose variant picks what it draws. The primary constructor takes
 * the variant directly, and the secondary one always builds variant 1. Variants 0 and 2 recompose
 * a banner with changedFlags or 1, so 0b0110 becomes 0b0111. Variant 1 passes its captured values
 * to a Scaffold in a different order.
 */
package app.ui.compose5

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.crashlytics.report.BannerContent
import app.callbacks.BannerContentDismiss
import app.ui.shared.SharedComposableLambda
import com.google.crypto.tink.internal.w_2

class BannerScreenLambda(
    private val index: Int,
    private val count: Int,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * Takes changedFlags before the two callbacks, unlike the primary order, and always sets
     * variant to 1.
     */
    constructor(
        index: Int,
        count: Int,
        changedFlags: Int,
        onClick: () -> Unit,
        onDismiss: () -> Unit
    ) : this(index, count, onClick, onDismiss, changedFlags, 1)

    override fun invoke(
        p0: Composer,
        p1: Int
    ) {
        // Variants 0 and 2 re-run BannerContent / BannerContentDismiss with the captured arguments;
        // variant 1 lays out the scaffold, where the captured values play other roles
        // (the first int is the enclosing call's changed flags).
        when (variant) {
            0 -> BannerContent(index, count, onClick, onDismiss, p0, w_2.E1(changedFlags or 1))
            // The column's arguments below bind by position. Its index gets count, its count gets
            // changedFlags, its changedFlags gets index, and its onClick and onDismiss trade
            // places.
            1 -> Scaffold(
                topBar = {
                    SharedComposableLambda(index, 27, onClick).invoke(currentComposer, 0)
                },
                content = {
                    PaddedBannerColumn(
                        count,
                        changedFlags,
                        index,
                        onDismiss,
                        onClick,
                    ).invoke(it, currentComposer, 0)
                }
            )
            else -> BannerContentDismiss(index, count, onClick, onDismiss, p0, w_2.E1(changedFlags or 1))
        }
    }
}
