/*
 * Function of a Composer that draws a restricted product card. Kind 0 uses
 * CompactRestrictedProductCard and any other kind uses RestrictedProductCard, each with the stored
 * size, modifier and content. The incoming changed value is ignored, and the stored changedFlags
 * with bit 1 set go through w_2.E1 instead.
 */
package app.home.carousel

import app.compose.helpers.ComposeUiHelpers
import app.crashlytics.report.BannerContentKt
import com.google.crypto.tink.internal.w_2
import androidx.compose.runtime.Composer
internal class SliderContent(
    private val size: Float,
    private val modifier: () -> Unit,
    private val content: (Float) -> Unit,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, changed: Int) {
        when (kind) {
            0 -> ComposeUiHelpers.CompactRestrictedProductCard(
                this.size,
                this.modifier,
                this.content,
                p1,
                w_2.E1(changedFlags or 1)
            )
            else -> BannerContentKt.RestrictedProductCard(
                this.size,
                this.modifier,
                this.content,
                p1,
                w_2.E1(changedFlags or 1)
            )
        }
    }
}
