/*
 * Returns owner.binding.d cast to CarouselState for kind 0, and owner.binding.e cast to
 * PromotionBannerItem for any other kind.
 */
package app.product.card

import app.ui.binding.CarouselState
import app.ui.binding.PromotionBannerItem

class CarouselStateLookup(
    val owner: ProductCardView,
    val kind: Int,
): () -> Any? {

    override fun invoke() =
        when(kind) {
            0 -> owner.binding.d as CarouselState
            else -> owner.binding.e as PromotionBannerItem
        }
}
