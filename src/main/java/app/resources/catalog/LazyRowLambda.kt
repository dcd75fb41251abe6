/*
 * Fills a lazy row with one entry per SuggestedList. It passes the list size as the count and null
 * as the third argument, and gives every entry the same ListItemLambda, which picks its own item
 * by index.
 */
package app.resources.catalog

import app.engine.PartnerSdkCallback
import app.list.model.SuggestedList
import app.ui.lazy.LazyRowScope
import com.google.android.play.core.assetpacks.p0_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LazyRowLambda(
    val items: List<SuggestedList>,
    val padding: Float,
    val borderWidth: Ref.FloatRef,
    val isCompact: Boolean,
    val onActionClick: PartnerSdkCallback,
    val changed: Int,
) : Lambda<Unit>(1), Function1<LazyRowScope, Unit> {

    override fun invoke(lazyRowScope: LazyRowScope) {
        LazyRowScope.items(
            lazyRowScope,
            items.size,
            null,
            p0_2.D(
                -492021622,
                ListItemLambda(
                    items,
                    padding,
                    borderWidth,
                    isCompact,
                    onActionClick,
                    changed
                ),
                true
            ),
            6
        )
    }
}
