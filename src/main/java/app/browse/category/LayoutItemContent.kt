/*
 * Holds the arguments of one layout item composable and, when invoked with a Composer, calls that
 * composable again with them. The two constructors take the same parameter types but with
 * layoutItem and viewModel in swapped order. The order used at the call site therefore sets kind,
 * and kind picks LayoutItemCard or CtaLayoutItem. Both branches pass the stored values in the same
 * fixed order.
 */
package app.browse.category

import app.cta.CtaViews
import app.home.LayoutItemViews
import androidx.compose.runtime.Composer
import app.state.PromoEvent
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.home.LayoutItem
import com.google.crypto.tink.internal.w_2

/** Calls a layout item composable again with the arguments it was first given. */
class LayoutItemContent : (Composer, Int) -> Unit {
    // 0 calls LayoutItemCard, any other value calls CtaLayoutItem
    val kind: Int
    val state: PromoEvent
    val cta: Cta
    val onClick: () -> Unit
    val layoutItem: LayoutItem
    val viewModel: Function3<*, *, *, *>
    val onAction: () -> Unit
    /**
     * Flags stored at construction; invoke reads these and ignores the changed value it is called
     * with.
     */
    val changedFlags: Int

    /**
     * The layoutItem-then-viewModel order sets kind to 1, which leads to the CtaLayoutItem branch.
     */
    constructor(
        state: PromoEvent,
        cta: Cta,
        onClick: () -> Unit,
        layoutItem: LayoutItem,
        viewModel: Function3<*, *, *, *>,
        onAction: () -> Unit,
        changedFlags: Int,
    ) {
        kind = 1
        this.state = state
        this.cta = cta
        this.onClick = onClick
        this.layoutItem = layoutItem
        this.viewModel = viewModel
        this.onAction = onAction
        this.changedFlags = changedFlags
    }

    /**
     * The viewModel-then-layoutItem order sets kind to 0, which leads to the LayoutItemCard
     * branch.
     */
    constructor(
        state: PromoEvent,
        cta: Cta,
        onClick: () -> Unit,
        viewModel: Function3<*, *, *, *>,
        layoutItem: LayoutItem,
        onAction: () -> Unit,
        changedFlags: Int,
    ) {
        kind = 0
        this.state = state
        this.cta = cta
        this.onClick = onClick
        this.viewModel = viewModel
        this.layoutItem = layoutItem
        this.onAction = onAction
        this.changedFlags = changedFlags
    }

    /**
     * In each branch the lowest bit of changedFlags is set before w_2.E1 receives it. For example,
     * flags 4 become 5 and flags 5 stay 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> LayoutItemViews.LayoutItemCard(
                w_2.E1(changedFlags or 1),
                composer,
                cta,
                layoutItem,
                state,
                onClick,
                onAction,
                viewModel,
            )

            else -> CtaViews.CtaLayoutItem(
                w_2.E1(changedFlags or 1),
                composer,
                cta,
                layoutItem,
                state,
                onClick,
                onAction,
                viewModel,
            )
        }
    }
}
