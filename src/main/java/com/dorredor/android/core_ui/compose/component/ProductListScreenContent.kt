/*
 * Captures every argument of ProductListScreen, including its nested content lambda, and passes
 * them again with the supplied composer each time it is invoked.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.ui.Modifier
import com.google.crypto.tink.internal.w_2
import androidx.compose.runtime.Composer
import app.shoppinglist.dao.ProductListScreen

class ProductListScreenContent(
    val position: Int,
    val count: Int,
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val caption: String,
    val primaryLabel: String,
    val secondaryLabel: String,
    val content: Function2<Composer, Int, Unit>,
    val index: Int,
    val mask: Int
) : Function2<@ParameterName(
    name = "target"
) Composer, @ParameterName(name = "\$changed") Int, Unit> {
    /**
     * p2 is ignored. The flags passed on are index with bit 0 forced on, so 8 becomes 9, and mask
     * is passed unchanged.
     */
    override fun invoke(target: Composer, p2: Int) {
        ProductListScreen(
            position,
            count,
            modifier,
            title,
            subtitle,
            caption,
            primaryLabel,
            secondaryLabel,
            content,
            target,
            w_2.E1(index or 1),
            mask
        )
    }
}
