/*
 * Draws one layout item of the browse-by-category view, either as a bare card or as that card
 * inside LayoutItemContainer. With a nonzero kind it builds a second instance of itself with kind
 * 0 and hands it through p0_2.C to the container. The container's content therefore runs the card
 * branch. Both card handlers are LayoutItemAction objects built on delivery.
 */
package app.browse.category

import app.action.LayoutItemAction
import app.home.LayoutItemViews
import androidx.compose.runtime.Composer
import app.state.PromoEvent
import com.dorredor.android.core_models.home.LayoutItem
import com.google.android.play.core.assetpacks.p0_2

class LayoutItemSection(
    val state: PromoEvent,
    val layoutItem: LayoutItem,
    val delivery: BrowseByCategoryView,
    val navigationEvent: BrowseByCategoryItem,
    // 0 draws the card, any other value wraps the card in the container
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the group may be skipped
        if ((changed and 0xb) == 2) {
            // If the mask matches but the composer is not skipping, execution falls through and
            // the item is drawn again.
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> LayoutItemViews.LayoutItemCard(
                32768,
                composer,
                layoutItem.cta,
                layoutItem,
                state,
                LayoutItemAction(delivery, 11, layoutItem),
                LayoutItemAction(delivery, 12, navigationEvent),
                delivery.itemContent,
            )

            else -> LayoutItemViews.LayoutItemContainer(
                p0_2.C(
                    composer,
                    -1826410152,
                    LayoutItemSection(state, layoutItem, delivery, navigationEvent, 0),
                ),
                composer,
                6,
            )
        }
    }
}
