/*
 * Draws the content for several kinds of lazy-list entries, plus a loop of buttons, chosen by the
 * kind value set at construction. The generic three-argument invoke is the entry point. For kind 2
 * it reads its arguments as a Modifier, a Composer and changed flags, and emits one styled button
 * per element of items. For every other kind it casts them to LazyItemScope, Composer and flags
 * and calls the typed invoke. The typed invoke then draws a filter-button row, a product-count
 * text or a plural accessibility text, each sized from items.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screen

import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import app.ui.compose2.a1_2
import app.ui.compose2.j9_2
import androidx.compose.material.Typography
import app.ui.compose2.m9_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.compose3.u1_2
import androidx.compose.runtime.ProvidedValue
import app.reflect.i0_2
import i0.j
import a2.b
import f2.n
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Colors
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

// Several lazy-list item bodies merged into one class; [kind] selects the body that runs.
class ProductFilterItems(
    @JvmField val kind: Int,
    @JvmField val items: List<*>
) : Lambda<Any?>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Receives arguments already unpacked by the generic invoke. Kind 2 never reaches here because
     * the generic invoke handles it itself, so the else branch serves every kind other than 0, 1
     * and 2.
     */
    fun invoke(scope: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifier = androidx.compose.ui.Modifier
        val list = items
        when (kind) {
            0 -> {
                // Skips the whole body when the changed bits report no new input and the composer
                // is in skipping mode. Otherwise the entry is redrawn. Every branch opens with the
                // same check.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.f(modifier)
                val colorsLocal: ProvidableCompositionLocal<Any?> = a1_2.a
                // Builds the row's modifier from the full-width modifier, a colour read from the
                // current Colors, and the values 16 and 12. The items list is passed on as is, so
                // an empty list still makes the call.
                p70.k_2.K(
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.a_2.h(
                            fillWidth,
                            ((composer as androidx.compose.runtime.Composer).consume(colorsLocal) as Colors).j()
                        ),
                        16f,
                        12f
                    ),
                    items, 0, composer, 64, 4
                )
                return
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val baseModifier = t00.e_2.h1(modifier, 0.0f, composer, 1)
                val horizontalPadding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.t(
                    baseModifier, horizontalPadding, 12f, horizontalPadding, 4f
                )
                val typographyLocal: ProvidableCompositionLocal<Any?> = m9_2.b
                // Starts from field j of the current Typography and sets the weight to
                // FontWeight.n; the other arguments are left as given.
                val textStyle = TextStyle.b(
                    16777211, 0L, 0L, 0L, 0L, null,
                    ((composer as androidx.compose.runtime.Composer).consume(typographyLocal) as Typography).j, null,
                    FontWeight.n, null, null, null
                )
                // The list size serves as both the plural quantity and the single format argument.
                // For 3 items, products_count is resolved for quantity 3 and formatted with 3; an
                // empty list gives quantity 0.
                j9_2.c(
                    com.google.crypto.tink.internal.w_2.o1(
                        R.plurals.products_count, list.size, arrayOf<Any>(list.size), composer
                    ),
                    paddedModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(5), 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 65020
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Accessibility wording, resolved with the same size-as-quantity-and-argument
                // pattern as the count text but from a different plural than the visible text
                // below.
                val description = com.google.crypto.tink.internal.w_2.o1(
                    R.plurals.missing_anything_number_of_products_accessibility,
                    list.size, arrayOf<Any>(list.size), composer
                )
                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.r(modifier, padding, padding)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1157296644)
                val descriptionChanged = composerImpl.changed(description)
                val cached = composerImpl.rememberedValue()
                // Uses the value remembered in this replaceable group unless the description
                // changed or the slot still holds the empty marker o10.i_2.e. In either of those
                // cases a0.b_2.d builds a new value from the description.
                val semantics =
                    if (descriptionChanged || cached === o10.i_2.e) a0.b_2.d(description, 16, composerImpl) else cached
                composerImpl.endReplaceableGroup()
                // The semantics value is attached through y1.m_2.b to the modifier padded by 16,
                // and the visible text comes from the missing_anything_number_of_products plural
                // with the list size.
                rz.b_2.C(
                    0, 28, 0L, composer, y1.m_2.b(paddedModifier, false, semantics as kotlin.jvm.functions.Function1<Any?, Any?>), null, null,
                    com.google.crypto.tink.internal.w_2.o1(
                        R.plurals.missing_anything_number_of_products,
                        list.size, arrayOf<Any>(list.size), composer
                    )
                )
                return
            }
        }
    }

    /**
     * Casts the untyped arguments and returns Unit for every kind except 2, which returns a list.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                invoke(p1 as LazyItemScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            1 -> {
                invoke(p1 as LazyItemScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            2 -> {
                val buttonModifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-536187213)
                // One Unit is added per element, so the returned list always has the size of
                // items. An empty items list yields an empty list, and the replaceable group is
                // still started and ended.
                val result = ArrayList<Any?>(f40.q_2.F0(items, 10))
                for (element in items) {
                    // Each element must be an sq.k_2 or the cast throws. The button content lambda
                    // captures the option, the caller's modifier and the changed flags.
                    val option = element as sq.k_2
                    val buttonStylesLocal: u1_2 = ei.c0_2.a
                    val styles = composerImpl.consume(buttonStylesLocal) as ei.b0_2
                    val verticalPadding = 8f
                    val horizontalPadding = 12f
                    // Provides the current button styles with tighter paddings to the button content.
                    i0_2.i(
                        arrayOf<ProvidedValue<Any?>>(
                            buttonStylesLocal.b(
                                ei.b0_2(
                                    styles.a, horizontalPadding, verticalPadding, styles.d, styles.e,
                                    styles.f, styles.g, styles.h, styles.i, styles.j, styles.k,
                                    styles.l, styles.m, styles.n, styles.o
                                )
                            )
                        ),
                        p0_2.C(composerImpl, -605247824, yn.l_2(option, buttonModifier, changed, 9)),
                        composerImpl,
                        56
                    )
                    result.add(unit)
                }
                composerImpl.endReplaceableGroup()
                return result
            }
            else -> {
                invoke(p1 as LazyItemScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
