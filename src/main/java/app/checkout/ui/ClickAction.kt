/*
 * Wraps a banner click as a no-argument callback that casts item to BannerState and passes its
 * data to click, for any kind.
 */
package app.checkout.ui

import app.locationtracking.BannerState
import app.locationtracking.BannerViewModel

class ClickActionImpl(
    val click: (Any?) -> Unit,
    val item: BannerViewModel,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> click((item as BannerState).data)
            else -> click((item as BannerState).data)
        }
    }
}
