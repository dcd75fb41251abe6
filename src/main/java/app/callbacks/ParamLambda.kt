/*
 * Adapts three composable calls to a Function2 that receives a Composer and an int. kind picks
 * which call runs, and content, flag, changed and defaults are kept for it. The generic invoke
 * casts its arguments, calls the typed invoke and always returns Unit. The typed invoke passes
 * changed or 1, which sets the lowest bit, so 6 becomes 7.
 */
package app.callbacks

import com.google.crypto.tink.internal.w_2
import indicator.IndicatorComposables
import kotlin.jvm.internal.Lambda
import listing.ListingItem
import listingui.ListingItemComposables

class ParamLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val kind: Int
    val content: Any?
    val flag: Boolean
    val changed: Int
    val defaults: Int

    constructor(content: Any?, flag: Boolean, changed: Int, defaults: Int, kind: Int) : super(2) {
        this.kind = kind
        this.content = content
        this.flag = flag
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Always builds kind 0, with onBack stored as content.
     */
    constructor(flag: Boolean, onBack: (() -> Any?)?, changed: Int, defaults: Int) : super(2) {
        this.kind = 0
        this.flag = flag
        this.content = onBack
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            1 -> invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            else -> invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        }
        return Unit
    }

    fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        when (kind) {
            0 -> kotlin.jvm.internal.j_2.a(flag, content as () -> Unit, composer, changed or 1, defaults)
            // Kinds 1 and 2 pass the combined value through w_2.E1, while kind 0 passes it
            // directly.
            1 -> IndicatorComposables.Indicator(content as androidx.compose.ui.Modifier, flag, composer, w_2.E1(changed or 1), defaults)
            else -> ListingItemComposables.ListingItemRow(content as ListingItem, flag, composer, w_2.E1(changed or 1), defaults)
        }
    }
}
