/*
 * Supplies sixteen shared composable lambda objects, each fixed to one behaviour by its index and
 * entered through the three-argument invoke. That entry casts the Composer and the changed flags,
 * then takes one of three paths depending on the index. Indices 0 and 3 draw directly. Indices
 * listed for RowScope or BoxScope have their first argument cast and are forwarded to the matching
 * overload. Indices 14, 15 and any other index return a spring spec from makeDefaultSpacing. Every
 * drawing branch first tests the flags against the composer's skipping state, so a call whose
 * flags match ends its group without emitting anything.
 */
package app.checkout3

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import components.CheckoutComponents
import dividers.Dividers
import app.ui.compose2.a1_2
import app.ui.compose2.j9_2
import app.ui.compose2.l3_2
import java.util.Locale
import kotlin.jvm.internal.Lambda
import palette.AppColors
import resources.Painters
import styles.CheckoutStyles
import theme.AppTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.BoxScope

/**
 * Composable lambdas, selected by [index].
 */
@OptIn(InternalComposeApi::class)
class CheckoutComposeLambda(@JvmField val index: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped. Depending on the index, p1 is the checked value, a row scope, a
     * box scope or a transition segment, while p2 must be a Composer and p3 a Number. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (index) {
            0 -> {
                val checked = p1 as Boolean
                var dirty = changed
                // Bits 1 to 3 (mask 0xe) describe checked. When they are all zero the caller gave
                // no answer, so composer.changed decides: 4 marks checked as changed and 2 as
                // unchanged, and composer.changed also records the value for the next comparison.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.changed(checked)) 4 else 2)
                }
                // With changed = 16 and checked unchanged, dirty is 18, and 18 masked with 0x5b
                // stays 18, so a skipping composer ends the group. Had checked changed, dirty
                // would be 20, which masks to 16, so the icon is drawn again.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The tint follows checked, switching between AppColors.selected and
                // AppColors.unselected.
                val modifier = Modifier.size(16.dp)
                l3_2.b(
                    Painters.fromResource(R.drawable.ic_trolley_check_circle, composer), null, modifier,
                    if (checked) AppColors.selected else AppColors.unselected, composer, 440, 0
                )
            }
            // Every index listed here must also have a branch in the RowScope overload. An index
            // added here but not there falls to that overload's else branch and draws the dismiss
            // label.
            1, 2, 4, 5, 6, 8, 10, 11, 12, 13 -> {
                // The cast selects the RowScope overload. Without it the call resolves back to this
                // method and recurses without end.
                invoke(p1 as RowScope, composer, changed)
            }
            3 -> {
                // Mask 0x51 keeps bits 0, 4 and 6. With changed = 16 a skipping composer skips the
                // body, while changed = 17 (bit 0 set) always runs it. The same test guards every
                // drawing branch below.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The divider is emitted only when a_2.D1(composer) returns false; otherwise this
                // branch emits nothing.
                if (!a_2.D1(composer)) {
                    Dividers.divider(0.0f, 0, 7, 0L, composer, null)
                }
            }
            // Index 9 reaches the text pill branch of the BoxScope overload, while index 7 only
            // performs the skip check there.
            7, 9 -> {
                invoke(p1 as BoxScope, composer, changed)
            }
            else -> {
                // These indices return a spring spec rather than Unit, so callers of instances 14
                // and 15 receive an animation spec.
                return makeDefaultSpacing(p1 as Transition.Segment<*>, composer)
            }
        }
        return Unit
    }

    /**
     * Box-scoped content for indices 7 and 9; the scope itself is never read.
     */
    operator fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        when (index) {
            7 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // Index 7 emits no content, so the group stays empty whether or not it skips.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Nothing to draw again when the changed flags report no change
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                CheckoutComponents.textPill("Text Pill", Modifier.padding(top = 8.dp), 0L, 0L, composer, 54, 12)
            }
        }
    }

    /**
     * Row-scoped content for indices 1, 2, 4, 5, 6, 8 and 10 to 13. The scope is never read, and
     * each label or description comes from passing a resource id to w_2.v1.
     */
    operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (index) {
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                CheckoutComponents.buttonLabel(
                    0, 30, 0L, composer, null, null, null,
                    w_2.v1(R.string.cnc_widget_button_leave_feedback, composer)
                )
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier.size(24.dp)
                // Unlike the index 0 icon, this one passes a content description, and it passes 0L
                // where index 0 passed a tint.
                l3_2.b(
                    Painters.fromResource(R.drawable.ic_chevron_right, composer),
                    w_2.v1(R.string.order_confirm_accessibility_trolley_action, composer), modifier, 0L, composer, 392, 8
                )
            }
            // Indices 4, 5 and 8 emit nothing; they only honour the skip check.
            4, 5, 8 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                CheckoutComponents.sectionHeaderAction(
                    w_2.v1(R.string.order_summary_edit, composer), Modifier.padding(0.dp),
                    TextAlign.End, false, CheckoutStyles.editAction, composer, 24624, 8
                )
            }
            10 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The ChevronRight vector comes from the Material icons set and is tinted with the
                // theme's iconColor, read through the composer.
                val icon = Icons.Filled.ChevronRight
                l3_2.a(
                    0, 4, AppTheme.colors(composer).iconColor, composer, null, icon,
                    w_2.v1(R.string.accessibility_navigation_content_description, composer)
                )
            }
            11 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                j9_2.c(
                    w_2.v1(R.string.quitline_button_text, composer), null, 0L, 0L, null, null, null, 0L, null,
                    TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558
                )
            }
            12 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val label = w_2.v1(R.string.upfront_slot_no_slots_button_label, composer)
                // The third argument is the result of j() on the value consumed from a1_2.a at
                // this point in composition.
                CheckoutComponents.primaryButtonLabel(
                    0, 10, composer.consume(a1_2.a).j(), composer, null, null, TextAlign.Center, label
                )
            }
            else -> {
                // Index 13, and any other index that reaches this overload, draws the uppercased
                // dismiss label.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier.padding(horizontal = 16.dp)
                // Locale.ROOT keeps the uppercase mapping independent of the device locale, so,
                // for example, an i does not become a dotted capital under a Turkish locale.
                val label = w_2.v1(R.string.dialog_dismiss, composer).uppercase(Locale.ROOT)
                CheckoutComponents.ghostButtonLabel(
                    48, 24, composer.consume(a1_2.a).g(), composer, modifier, null, null, label
                )
            }
        }
    }

    /**
     * Both branches return the default spring(). They differ only in the replaceable group key, so
     * index 14 and the others occupy distinct groups. Each startReplaceableGroup is matched by its
     * end before returning, and the segment is not read.
     */
    fun makeDefaultSpacing(segment: Transition.Segment<*>, composer: Composer): SpringSpec<Any?> {
        when (index) {
            14 -> {
                composer.startReplaceableGroup(87515116)
                val spec = spring<Any?>()
                composer.endReplaceableGroup()
                return spec
            }
            else -> {
                composer.startReplaceableGroup(-439090190)
                val spec = spring<Any?>()
                composer.endReplaceableGroup()
                return spec
            }
        }
    }

    /**
     * One instance per index, 0 to 15; the index fixed here decides every branch taken in the
     * invoke methods.
     */
    companion object {
        @JvmField val instance0 = CheckoutComposeLambda(0)
        @JvmField val instance1 = CheckoutComposeLambda(1)
        @JvmField val instance2 = CheckoutComposeLambda(2)
        @JvmField val instance3 = CheckoutComposeLambda(3)
        @JvmField val instance4 = CheckoutComposeLambda(4)
        @JvmField val instance5 = CheckoutComposeLambda(5)
        @JvmField val instance6 = CheckoutComposeLambda(6)
        @JvmField val instance7 = CheckoutComposeLambda(7)
        @JvmField val instance8 = CheckoutComposeLambda(8)
        @JvmField val instance9 = CheckoutComposeLambda(9)
        @JvmField val instance10 = CheckoutComposeLambda(10)
        @JvmField val instance11 = CheckoutComposeLambda(11)
        @JvmField val instance12 = CheckoutComposeLambda(12)
        @JvmField val instance13 = CheckoutComposeLambda(13)
        @JvmField val instance14 = CheckoutComposeLambda(14)
        @JvmField val instance15 = CheckoutComposeLambda(15)
    }
}
