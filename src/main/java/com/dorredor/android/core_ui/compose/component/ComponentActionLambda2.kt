/*
 * Provides a fixed set of shared one-argument callbacks, each a companion instance told apart only
 * by its variant number. The generic invoke casts its argument according to the variant and routes
 * it to a typed helper for a semantics receiver, shopping method, regex match, view, accessibility
 * helper, constraint scope, address or string. Most variants return Unit; 11 and 13 return text
 * and 12 returns a pair. No instance uses 14 or 15, and any variant not routed elsewhere is
 * treated as a string and ignored.
 */
package com.dorredor.android.core_ui.compose.component

import app.accessibility2.AccessibilityHelper
import app.accessibility2.AccessibilityRole
import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import kotlin.jvm.internal.Lambda
import labels.AccessibilityLabel
import app.shopping6.BrateNixType

/** Shared single-argument callbacks; [variant] selects the behaviour of each instance. */
class ComponentActionLambda2(val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // The string variants ignore their value.
    fun invoke(text: String) {
    }

    /**
     * Variants 0 and 5 to 10 leave the receiver untouched. Every other variant that reaches here,
     * 24 and 25 through the generic invoke, hands it to y1.t_2.d.
     */
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (variant) {
            0, 5, 6, 7, 8, 9, 10 -> Unit
            else -> y1.t_2.d(receiver)
        }
    }

    /**
     * Each branch casts to the type its variant expects, so a mismatched argument throws
     * ClassCastException. For example, passing a String to variant 12 fails at the View cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0, 5, 6, 7, 8, 9, 10, 24, 25 -> invoke(p1 as SemanticsPropertyReceiver)
            1, 2, 3, 4 -> matchToText(p1 as BrateNixType)
            // Returns the CharSequence straight away instead of falling through to the Unit
            // return.
            11, 13 -> return matchToTextLambda(p1 as MatchResult)
            12 -> {
                val view = p1 as View
                // Pairs the view's id with its visibility constant, e.g. (id, 8) for View.GONE.
                return Pair(view.id, view.visibility)
            }
            18, 19, 20 -> setAccessibility(p1 as AccessibilityHelper)
            21, 22, 23 -> constrain(p1 as ConstrainScope)
            // The address is only cast-checked; nothing is read from it.
            27, 28 -> p1 as UserDeliveryAddressItem
            else -> invoke(p1 as String)
        }
        return Unit
    }

    /**
     * Variant 11 returns the matched text unchanged; 13 returns it passed through xg.a_2.k0.
     */
    fun matchToTextLambda(match: MatchResult): CharSequence {
        return when (variant) {
            11 -> match.value
            else -> xg.a_2.k0(match.value)
        }
    }

    /**
     * Links edges to the parent. Variant 21 links start with a 16 dp margin plus top and bottom.
     * Variant 22 links start, end and bottom. Variant 23, the fallback, links bottom only.
     */
    fun constrain(scope: ConstrainScope) {
        when (variant) {
            21 -> {
                scope.start.linkTo(scope.parent.start, 16.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            22 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            else -> {
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }

    /**
     * All three variants make the node a button. Variant 18 adds the action label and hint.
     * Variants 19 and 20 run identical steps: they set the button label and clear the hint.
     */
    fun setAccessibility(helper: AccessibilityHelper) {
        val buttonLabel = AccessibilityLabel.BUTTON_LABEL
        when (variant) {
            18 -> {
                helper.setRole(AccessibilityRole.Button)
                helper.setLabel(AccessibilityLabel.ACTION_LABEL)
                helper.setHint(AccessibilityLabel.ACTION_HINT)
            }
            19 -> {
                helper.setRole(AccessibilityRole.Button)
                helper.setLabel(buttonLabel)
                helper.withoutHint()
            }
            else -> {
                helper.setRole(AccessibilityRole.Button)
                helper.setLabel(buttonLabel)
                helper.withoutHint()
            }
        }
    }

    // The shopping method variants ignore their value.
    fun matchToText(method: BrateNixType) {
    }

    /**
     * Instances are created once and shared. The variant number, not the field name, decides
     * behaviour, so a new field needs a number that the when branches above route as intended.
     */
    companion object {
        @JvmField val EMPTY_CLEARED_SEMANTICS = ComponentActionLambda2(0)
        @JvmField val IGNORE_SHOPPING_METHOD = ComponentActionLambda2(1)
        @JvmField val IGNORE_SHOPPING_METHOD_SECOND = ComponentActionLambda2(2)
        @JvmField val IGNORE_SHOPPING_METHOD_THIRD = ComponentActionLambda2(3)
        @JvmField val IGNORE_SHOPPING_METHOD_FOURTH = ComponentActionLambda2(4)
        @JvmField val EMPTY_SEMANTICS = ComponentActionLambda2(5)
        @JvmField val EMPTY_SEMANTICS_SECOND = ComponentActionLambda2(6)
        @JvmField val EMPTY_CLEARED_SEMANTICS_SECOND = ComponentActionLambda2(7)
        @JvmField val EMPTY_CLEARED_SEMANTICS_THIRD = ComponentActionLambda2(8)
        @JvmField val EMPTY_SEMANTICS_THIRD = ComponentActionLambda2(9)
        @JvmField val EMPTY_SEMANTICS_FOURTH = ComponentActionLambda2(10)
        @JvmField val MATCH_VALUE = ComponentActionLambda2(11)
        @JvmField val VIEW_ID_AND_VISIBILITY = ComponentActionLambda2(12)
        @JvmField val MATCH_VALUE_TRANSFORMED = ComponentActionLambda2(13)
        @JvmField val IGNORE_TEXT = ComponentActionLambda2(16)
        @JvmField val IGNORE_TEXT_SECOND = ComponentActionLambda2(17)
        @JvmField val BUTTON_WITH_HINT_ACCESSIBILITY = ComponentActionLambda2(18)
        @JvmField val BUTTON_ACCESSIBILITY = ComponentActionLambda2(19)
        @JvmField val BUTTON_ACCESSIBILITY_SECOND = ComponentActionLambda2(20)
        @JvmField val CONSTRAIN_START_TOP_BOTTOM = ComponentActionLambda2(21)
        @JvmField val CONSTRAIN_START_END_BOTTOM = ComponentActionLambda2(22)
        @JvmField val CONSTRAIN_BOTTOM = ComponentActionLambda2(23)
        @JvmField val MARKED_SEMANTICS = ComponentActionLambda2(24)
        @JvmField val MARKED_SEMANTICS_SECOND = ComponentActionLambda2(25)
        @JvmField val IGNORE_STRING = ComponentActionLambda2(26)
        @JvmField val IGNORE_ADDRESS = ComponentActionLambda2(27)
        @JvmField val IGNORE_ADDRESS_SECOND = ComponentActionLambda2(28)
        @JvmField val IGNORE_STRING_SECOND = ComponentActionLambda2(29)
    }
}
