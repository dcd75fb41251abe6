/*
 * Bundles thirty single-argument lambda objects, one per index. Each casts its argument to the
 * type its index expects and then either returns a derived value or applies a side effect. Some
 * indices read a field (product id, substitution type, slot label text, period, epoch day), some
 * link ConstraintLayout anchors through applyConstraints, some pass a semantics or accessibility
 * receiver on, and index 22 rewrites a regex match. Several return null or Unit without using the
 * argument. The helpers switch on the same index, so an index routed to a helper without its own
 * branch there lands in that helper's else.
 */
package app.checkout3

import app.accessibility2.AccessibilityHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope
import com.dorredor.android.core_models.checkout.CheckoutSlotLabel
import app.accessibility3.DoubleTapHint
import java.net.InetAddress
import java.net.Proxy
import kotlin.jvm.internal.Lambda
import ui.pelvelor.PelvelorProductUiModel
import app.ordering.model.SubstitutionPolicy
import app.melteza.UICheckoutDay
import app.melteza.UISlotsPeriod
import app.oblanex.CompositeHandler
import y1.t_2

/**
 * Single-argument lambdas, selected by [index].
 */
class CheckoutMappingLambda(@JvmField val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * A value of the wrong type for the index throws ClassCastException at the cast. The kinds
     * that return null or Unit without a cast accept any argument.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                return extractDisplayName(p1 as PelvelorProductUiModel)
            }
            // Index 1 shares extractDisplayName with index 0 but gets the constant "product" from
            // its else branch.
            1 -> {
                return extractDisplayName(p1 as PelvelorProductUiModel)
            }
            2 -> {
                // Indices 2, 3, 4, 15 and 20 all go through applyConstraints, which picks the
                // anchors by the same index.
                applyConstraints(p1 as ConstrainScope)
                return Unit
            }
            3 -> {
                applyConstraints(p1 as ConstrainScope)
                return Unit
            }
            4 -> {
                applyConstraints(p1 as ConstrainScope)
                return Unit
            }
            5 -> {
                return (p1 as SubstitutionPolicy).type
            }
            6 -> {
                return null
            }
            7 -> {
                // Indices 7 to 10 reach the semantics overload's empty branch, so they change
                // nothing; only index 21 goes on to t_2.d.
                invoke(p1 as SemanticsPropertyReceiver)
                return Unit
            }
            8 -> {
                invoke(p1 as SemanticsPropertyReceiver)
                return Unit
            }
            9 -> {
                invoke(p1 as SemanticsPropertyReceiver)
                return Unit
            }
            10 -> {
                invoke(p1 as SemanticsPropertyReceiver)
                return Unit
            }
            11 -> {
                return Unit
            }
            12 -> {
                (p1 as AccessibilityHelper).setLabel(DoubleTapHint.INSTANCE)
                return Unit
            }
            13 -> {
                return (p1 as CheckoutSlotLabel).text
            }
            14 -> {
                return (p1 as CheckoutSlotLabel).accessibilityText
            }
            15 -> {
                applyConstraints(p1 as ConstrainScope)
                return Unit
            }
            16 -> {
                // Returns the day count from the date's toEpochDay, so two days with equal dates
                // give equal results.
                val d = (p1 as UICheckoutDay).date.toEpochDay()
                return d
            }
            17 -> {
                return null
            }
            18 -> {
                return (p1 as UISlotsPeriod).period
            }
            19 -> {
                return null
            }
            20 -> {
                applyConstraints(p1 as ConstrainScope)
                return Unit
            }
            21 -> {
                invoke(p1 as SemanticsPropertyReceiver)
                return Unit
            }
            22 -> {
                // Group 1 is read as the amount and group 2 as the unit. For groups "2.5" and "kg"
                // the result is "2.5 " followed by CompositeHandler.expandUnitSymbol(2.5, "kg").
                // An amount that does not parse as a number leaves only the expanded unit.
                val match = p1 as MatchResult
                try {
                    val amountStr = match.groupValues[1]
                    val unit = match.groupValues[2]
                    val amount = amountStr.toDoubleOrNull()
                    val formatted = CompositeHandler.expandUnitSymbol(amount, unit)
                    return if (amount != null) "$amountStr $formatted" else formatted
                } catch (e: Throwable) {
                    // Any failure falls back to the whole matched text. This includes a pattern
                    // with fewer than two groups, which makes groupValues throw, and any exception
                    // from expandUnitSymbol.
                    return match.value
                }
            }
            24 -> {
                // Indices 24 and 25 return the standard toString of an InetAddress or a Proxy.
                return (p1 as InetAddress).toString()
            }
            25 -> {
                return (p1 as Proxy).toString()
            }
            else -> {
                // Kinds 23 and 26 to 29 were library lambdas merged in (a text formatter, the
                // reflection type names of a Method or Class, descriptor renderings); nothing
                // builds these kinds.
                return null
            }
        }
    }

    /**
     * Only index 0 reads the model; every other index, including 1, returns the literal "product".
     */
    fun extractDisplayName(model: PelvelorProductUiModel): Any = when (index) {
        0 -> model.productId
        else -> "product"
    }

    /**
     * Each branch links edges of the constrained item to the matching edges of its parent.
     */
    fun applyConstraints(scope: ConstrainScope) {
        when (index) {
            2 -> {
                val parent = scope.parent
                scope.start.linkTo(parent.start)
                scope.top.linkTo(parent.top)
            }
            3 -> {
                val parentTop = scope.parent.top
                scope.top.linkTo(parentTop)
            }
            4 -> {
                val parentBottom = scope.parent.bottom
                scope.bottom.linkTo(parentBottom)
            }
            // Same links as index 2, made in the opposite order.
            15 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.start.linkTo(parent.start)
            }
            else -> {
                // Index 20, and any other index reaching here, links start, end and top, so the
                // item is bounded by the parent on both horizontal sides.
                val parent = scope.parent
                scope.end.linkTo(parent.end)
                scope.top.linkTo(parent.top)
                scope.start.linkTo(parent.start)
            }
        }
    }

    /**
     * Indices 7 to 10 leave the receiver untouched; index 21 and any other caller pass it to
     * t_2.d.
     */
    operator fun invoke(receiver: SemanticsPropertyReceiver) {
        when (index) {
            7, 8, 9, 10 -> {}
            else -> t_2.d(receiver)
        }
    }

    /**
     * One instance per index, 0 to 29. Indices 23 and 26 to 29 fall to the else branch of invoke
     * and return null.
     */
    companion object {
        @JvmField val instance0 = CheckoutMappingLambda(0)
        @JvmField val instance1 = CheckoutMappingLambda(1)
        @JvmField val instance2 = CheckoutMappingLambda(2)
        @JvmField val instance3 = CheckoutMappingLambda(3)
        @JvmField val instance4 = CheckoutMappingLambda(4)
        @JvmField val instance5 = CheckoutMappingLambda(5)
        @JvmField val instance6 = CheckoutMappingLambda(6)
        @JvmField val instance7 = CheckoutMappingLambda(7)
        @JvmField val instance8 = CheckoutMappingLambda(8)
        @JvmField val instance9 = CheckoutMappingLambda(9)
        @JvmField val instance10 = CheckoutMappingLambda(10)
        @JvmField val instance11 = CheckoutMappingLambda(11)
        @JvmField val instance12 = CheckoutMappingLambda(12)
        @JvmField val instance13 = CheckoutMappingLambda(13)
        @JvmField val instance14 = CheckoutMappingLambda(14)
        @JvmField val instance15 = CheckoutMappingLambda(15)
        @JvmField val instance16 = CheckoutMappingLambda(16)
        @JvmField val instance17 = CheckoutMappingLambda(17)
        @JvmField val instance18 = CheckoutMappingLambda(18)
        @JvmField val instance19 = CheckoutMappingLambda(19)
        @JvmField val instance20 = CheckoutMappingLambda(20)
        @JvmField val instance21 = CheckoutMappingLambda(21)
        @JvmField val instance22 = CheckoutMappingLambda(22)
        @JvmField val instance23 = CheckoutMappingLambda(23)
        @JvmField val instance24 = CheckoutMappingLambda(24)
        @JvmField val instance25 = CheckoutMappingLambda(25)
        @JvmField val instance26 = CheckoutMappingLambda(26)
        @JvmField val instance27 = CheckoutMappingLambda(27)
        @JvmField val instance28 = CheckoutMappingLambda(28)
        @JvmField val instance29 = CheckoutMappingLambda(29)
    }
}
