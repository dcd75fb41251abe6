/*
 * Draws rows for product-related lists and an optional error box, chosen by the kind value. In the
 * typed invoke, kind 0 renders one sort-option row from a list and an ll.d_2 state, and every
 * other kind renders one bordered button per product. In the generic four-argument invoke, kind 1
 * shows an error message box only while a MutableState condition holds; every other kind goes to
 * the typed invoke, which indexes into data with the index the lazy list supplies. data, extra and
 * callback change meaning with the kind, so each branch casts them to its own types.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screen

import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import app.ui.compose2.a1_2
import app.ui.compose2.h1_2
import app.ui.compose2.k7_2
import app.ui.compose2.s0_2
import kotlin.jvm.internal.Lambda
import app.transactionhistory.details.h0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.PaddingValues
import i0.f
import i0.j
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Colors

// Several list bodies merged into one class; [kind] selects the body that runs.
class ProductListContent(
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Function<*>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 2 product-button variant: the products become data, the modifier becomes
     * extra and the click handler becomes callback.
     */
    constructor(products: List<*>, modifier: androidx.compose.ui.Modifier, changedFlags: Int, onClick: kotlin.jvm.functions.Function1<Any?, Any?>) :
        this(changedFlags, 2, products, modifier, onClick)

    fun invoke(scope: LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the caller left the scope bits empty, asks the composer whether scope
                // changed and records 4 for changed or 2 for unchanged. The index check below
                // records 32 or 16 the same way.
                var dirty = if ((changed and 0xe) == 0) {
                    (if (!(composer as androidx.compose.runtime.Composer).changed(scope)) 2 else 4) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!(composer as androidx.compose.runtime.Composer).changed(index)) 16 else 32)
                }
                // Skip test example: with changed 0x80 and both inputs unchanged, dirty is 0x80 or
                // 2 or 16, which is 146. That value matches under the 0x2db mask, so the row is
                // skipped when the composer is skipping. A changed scope gives 4 instead of 2 and
                // forces a redraw.
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // index must be below the size of data, which holds when the lazy list is
                // registered with that size, as the sort column does. Each element must be an
                // lh.c_2, and extra an ll.d_2.
                p70.k_2.P(
                    null, (data as List<*>)[index] as lh.c_2, (extra as ll.d_2).b, callback as kotlin.jvm.functions.Function1<Any?, Any?>, composer,
                    ((changedFlags shr 6) and 0x1c00) or (dirty and 0xe and 0x70), 1
                )
                return
            }
            else -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as androidx.compose.runtime.Composer).changed(scope)) 2 else 4)
                } else {
                    changed
                }
                val flags = if ((changed and 0x70) == 0) {
                    dirty or (if (!(composer as androidx.compose.runtime.Composer).changed(index)) 16 else 32)
                } else {
                    dirty
                }
                if ((flags and 0x2db) == 146) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Each element must be a cv.d_2, and index, supplied by the lazy list, must fall
                // within data.
                val product = (data as List<*>)[index] as cv.d_2
                val padding = 16f
                val shape = e0.g_2.b(padding)
                val colorsLocal: ProvidableCompositionLocal<Any?> = a1_2.a
                val composerImpl = composer as androidx.compose.runtime.Composer
                val border = androidx.compose.foundation.a_2.a(1f, (composerImpl.consume(colorsLocal) as Colors).f())
                val defaultPadding: PaddingValues = s0_2.a
                val contentColor: Long
                // The flag f swaps two Colors values: when true the content uses j and the
                // background f, and when false the reverse. Each branch opens its own replaceable
                // group, so the composer can tell which branch ran on the previous pass.
                if (product.f) {
                    composerImpl.startReplaceableGroup(500117298)
                    contentColor = (composerImpl.consume(colorsLocal) as Colors).j()
                } else {
                    composerImpl.startReplaceableGroup(500117332)
                    contentColor = (composerImpl.consume(colorsLocal) as Colors).f()
                }
                composerImpl.endReplaceableGroup()
                val backgroundColor: Long
                if (product.f) {
                    composerImpl.startReplaceableGroup(500117419)
                    backgroundColor = (composerImpl.consume(colorsLocal) as Colors).f()
                } else {
                    composerImpl.startReplaceableGroup(500117455)
                    backgroundColor = (composerImpl.consume(colorsLocal) as Colors).j()
                }
                composerImpl.endReplaceableGroup()
                val buttonColors: h1_2 = s0_2.c(backgroundColor, contentColor, 0L, composer, 4)
                val horizontalPadding = 13f
                // Pads the button content by 13 horizontally and 16 vertically; the shape above is
                // built from the same 16.
                val contentPadding = PaddingValues(horizontalPadding, padding, horizontalPadding, padding)
                // The click lambda from hs.b_2 captures this product and the caller's handler.
                val onClick = hs.b_2(product, 12, callback as kotlin.jvm.functions.Function1<Any?, Any?>)
                val modifier = extra as androidx.compose.ui.Modifier
                // Shifts the low bits of changedFlags up by 3 into the 0x70 slot, so 0x2 becomes
                // 0x10; 0x36000000 is always set.
                xg.a_2.E(
                    onClick, modifier, false, shape, border, buttonColors, contentPadding,
                    p0_2.C(composer, -971908745, k7_2(modifier, changedFlags, product, 16)), composer,
                    ((changedFlags shl 3) and 0x70) or 0x36000000, 28
                )
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as androidx.compose.runtime.Composer, (p4 as Number).toInt())
                return unit
            }
            1 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                // While dx.a_2.x reports false for the MutableState in extra, nothing is drawn and
                // Unit is still returned.
                if (dx.a_2.x(extra as MutableState<Any?>)) {
                    val modifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.ui.Modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                    val state = data as iu.e_2
                    val title = state.g
                    // A missing title or message is replaced by an fi.g_2 value, so the box always
                    // receives two texts.
                    val titleText: fi.h_2 = title ?: fi.g_2("")
                    val message = state.h
                    val messageText: fi.h_2 = message ?: fi.g_2("")
                    val onAction = callback as kotlin.jvm.functions.Function0<Any?>
                    val flags = changedFlags
                    t00.e_2.z(
                        modifier, R.drawable.ic_message_box_error, titleText, messageText,
                        p0_2.C(composer, -1905113855, h0_2(flags, 7, onAction)), composer, 24582, 0
                    )
                }
                return unit
            }
            else -> {
                invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as androidx.compose.runtime.Composer, (p4 as Number).toInt())
                return unit
            }
        }
    }
}
