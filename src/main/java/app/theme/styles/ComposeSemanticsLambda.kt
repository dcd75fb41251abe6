/*
 * Maps one argument to a result, with the behaviour chosen by the integer kind fixed at
 * construction; the companion holds one shared instance for each kind from 0 to 29. invoke(Any?)
 * casts its argument to the type that kind expects. It then either returns a derived value (a list
 * label, a semicolon-separated product string, a slug, an Int), or hands off to constrainLayout,
 * setAccessibility, the SemanticsPropertyReceiver overload or onError and returns Unit. Each
 * helper switches on kind again, so a kind is only meaningful in the helper that invoke routes it
 * to. An argument of the wrong type makes the cast throw.
 */
package app.theme.styles

import app.accessibility2.AccessibilityHelper
import app.accessibility2.AccessibilityRole
import app.trolley.addbutton.TrolleyIdleStates
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.trolley.DefectiveOrderItem
import url.query.UrlUtils
import java.util.Locale
import registration.errors.RegistrationError
import savelist.ListEntry
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * kind never changes after construction, so an instance always takes the same branch; the 1 passed
 * to Lambda is the arity, matching Function1.
 */
class ComposeSemanticsLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField val LIST_ENTRY_LABEL = ComposeSemanticsLambda(0)
        @JvmField val NULL_RESULT = ComposeSemanticsLambda(1)
        @JvmField val REGISTRATION_ERROR_MESSAGE = ComposeSemanticsLambda(2)
        @JvmField val DEFECTIVE_ITEM_PRODUCTS = ComposeSemanticsLambda(3)
        @JvmField val CHECKOUT_ERROR_PRODUCTS = ComposeSemanticsLambda(4)
        @JvmField val CATEGORY_SLUG = ComposeSemanticsLambda(5)
        /**
         * instance5 refers to the same object as CATEGORY_SLUG, so identity checks between the two
         * hold.
         */
        @JvmField val instance5 = CATEGORY_SLUG
        @JvmField val CENTER_FILL_WIDTH = ComposeSemanticsLambda(6)
        @JvmField val CENTER_FILL_WIDTH_DEFAULTS = ComposeSemanticsLambda(7)
        @JvmField val START_TOP = ComposeSemanticsLambda(8)
        @JvmField val END_TOP = ComposeSemanticsLambda(9)
        @JvmField val INT_IDENTITY = ComposeSemanticsLambda(10)
        @JvmField val INT_PASSTHROUGH = ComposeSemanticsLambda(11)
        @JvmField val TOP_END = ComposeSemanticsLambda(12)
        @JvmField val TOP_CENTER_FILL_WIDTH = ComposeSemanticsLambda(13)
        @JvmField val CENTER_VERTICAL_END = ComposeSemanticsLambda(14)
        @JvmField val PINNED_START_TOP = ComposeSemanticsLambda(15)
        @JvmField val PINNED_END_TOP = ComposeSemanticsLambda(16)
        @JvmField val IGNORE_ERROR = ComposeSemanticsLambda(17)
        @JvmField val IGNORE_FAILURE = ComposeSemanticsLambda(18)
        @JvmField val APPLY_SEMANTICS = ComposeSemanticsLambda(19)
        @JvmField val IGNORE_THROWABLE = ComposeSemanticsLambda(20)
        @JvmField val EMPTY_SEMANTICS = ComposeSemanticsLambda(21)
        @JvmField val CENTER_IN_PARENT = ComposeSemanticsLambda(22)
        @JvmField val CLEARED_SEMANTICS = ComposeSemanticsLambda(23)
        @JvmField val CLEAR_AND_SET_SEMANTICS = ComposeSemanticsLambda(24)
        @JvmField val BUTTON_ACCESSIBILITY = ComposeSemanticsLambda(25)
        @JvmField val STATE_ACCESSIBILITY = ComposeSemanticsLambda(26)
        @JvmField val DEFAULT_ACCESSIBILITY = ComposeSemanticsLambda(27)
        @JvmField val PLAIN_ACCESSIBILITY = ComposeSemanticsLambda(28)
        @JvmField val IGNORE_STRING = ComposeSemanticsLambda(29)
    }

    /**
     * Kinds outside 0–28 reach the else branch, and 29 is the only such kind the companion
     * creates. That branch casts p to String and discards it, so a null or non-String argument
     * throws.
     */
    override fun invoke(p: Any?): Any? {
        // Every side-effect branch returns this Unit, so only kind 1 yields null.
        val none = Unit
        return when (kind) {
            0 -> {
                // Joins the id and the name with one space, e.g. listId 7 and listName Weekly give
                // "7 Weekly".
                val listEntry = p as ListEntry
                "${listEntry.listId} ${listEntry.listName}"
            }
            1 -> null
            2 -> {
                val registrationError = p as RegistrationError
                registrationError.error
            }
            3 -> {
                // Puts the product id in the second semicolon-separated field and appends the
                // validation code after eVar67=, e.g. productId 42 and code OOS give
                // ";42;;;;eVar67=OOS".
                val defectiveOrderItem = p as DefectiveOrderItem
                val productId = defectiveOrderItem.productId
                val validationCode = defectiveOrderItem.validationCode
                ";$productId;;;;eVar67=$validationCode"
            }
            4 -> {
                val checkoutErrorProduct = p as CheckoutErrorProduct
                // Uses the same field layout with no suffix and formats with the default locale,
                // e.g. an id that prints as 42 gives ";42;;;;".
                java.lang.String.format(Locale.getDefault(), ";%s;;;;", checkoutErrorProduct.id.toString())
            }
            5 -> UrlUtils.toSlug((p as Category).name)
            // Kinds 6–9, 12–16 and 22 all go through constrainLayout; the separate when-arms
            // differ only in the kind numbers they list.
            6, 7, 8, 9 -> {
                constrainLayout((p as r2.f_2))
                none
            }
            10, 11 -> {
                // toInt() truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2; a null
                // argument throws at the cast.
                val num = p as Number
                num.toInt()
            }
            12, 13, 14, 15, 16 -> {
                constrainLayout((p as r2.f_2))
                none
            }
            // The Throwable cast still runs before the error is dropped, so any other argument
            // type throws here.
            17, 18, 20 -> {
                onError((p as Throwable))
                none
            }
            // The SemanticsPropertyReceiver cast selects the overload below rather than recursing
            // into this method.
            19, 21, 23, 24 -> {
                invoke((p as SemanticsPropertyReceiver))
                none
            }
            22 -> {
                constrainLayout((p as r2.f_2))
                none
            }
            // Kinds 27 and 28 both fall into setAccessibility's else branch, so they behave
            // identically.
            25, 26, 27, 28 -> {
                setAccessibility((p as AccessibilityHelper))
                none
            }
            else -> {
                p as String
                none
            }
        }
    }

    // Errors passed here are deliberately ignored.
    fun onError(p: Throwable) {
    }

    /**
     * Reached for kinds 19, 21, 23 and 24. Only 19 makes a call; 21 and 23 have empty arms, and 24
     * matches no arm, so the receiver is left untouched.
     */
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            19 -> {
                y1.t_2.d(receiver)
            }
            21 -> {
            }
            23 -> {
            }
        }
    }

    /**
     * Every arm reads the parent through constrainScope.c. dimension is used only by kinds 6, 7
     * and 13. Kinds 8 and 15 make identical calls, as do 9 and 16. Of the routed kinds, only 22
     * reaches the else arm.
     */
    fun constrainLayout(constrainScope: r2.f_2) {
        val dimension = r2.s_2.b
        when (kind) {
            6 -> {
                val parent = constrainScope.c
                // Kind 6 passes the parent fields paired c with e and b with d, with 0.5f in the
                // last float slot and 60 as the trailing Int. Kind 7 makes the same two calls in
                // reverse order, with 0.0f and 124 in those slots.
                r2.f_2.c(constrainScope, parent.c, parent.e, 0.0f, 0.5f, 60)
                r2.f_2.d(constrainScope, parent.b, parent.d, 0.0f, 0.0f, 0.0f, 0.5f, 60)
                constrainScope.e(r2.u_2(dimension))
            }
            7 -> {
                val parent = constrainScope.c
                r2.f_2.d(constrainScope, parent.b, parent.d, 0.0f, 0.0f, 0.0f, 0.0f, 124)
                r2.f_2.c(constrainScope, parent.c, parent.e, 0.0f, 0.0f, 124)
                constrainScope.e(r2.u_2(dimension))
            }
            8 -> {
                val parent = constrainScope.c
                val start = parent.b
                xg.a_2.O0(constrainScope.d, start, 0.0f, 6)
                xg.a_2.N0(constrainScope.e, parent.c, 0.0f, 6)
            }
            9 -> {
                val parent = constrainScope.c
                val end = parent.d
                xg.a_2.O0(constrainScope.f, end, 0.0f, 6)
                xg.a_2.N0(constrainScope.e, parent.c, 0.0f, 6)
            }
            12 -> {
                val parent = constrainScope.c
                val top = parent.c
                xg.a_2.N0(constrainScope.e, top, 0.0f, 6)
                xg.a_2.O0(constrainScope.f, parent.d, 0.0f, 6)
            }
            13 -> {
                val parent = constrainScope.c
                val top = parent.c
                xg.a_2.N0(constrainScope.e, top, 0.0f, 6)
                r2.f_2.d(constrainScope, parent.b, parent.d, 0.0f, 0.0f, 0.0f, 0.5f, 60)
                constrainScope.e(r2.u_2(dimension))
            }
            14 -> {
                val parent = constrainScope.c
                r2.f_2.c(constrainScope, parent.c, parent.e, 0.0f, 0.5f, 60)
                xg.a_2.O0(constrainScope.f, parent.d, 0.0f, 6)
                // Unlike kinds 6, 7 and 13, this arm calls g rather than e, and passes a2.w_2.D
                // instead of dimension.
                constrainScope.g(r2.u_2(a2.w_2.D))
            }
            15 -> {
                val parent = constrainScope.c
                val start = parent.b
                xg.a_2.O0(constrainScope.d, start, 0.0f, 6)
                xg.a_2.N0(constrainScope.e, parent.c, 0.0f, 6)
            }
            16 -> {
                val parent = constrainScope.c
                val end = parent.d
                xg.a_2.O0(constrainScope.f, end, 0.0f, 6)
                xg.a_2.N0(constrainScope.e, parent.c, 0.0f, 6)
            }
            else -> {
                val parent = constrainScope.c
                val top = parent.c
                val start = parent.b
                val end = parent.d
                val bottom = parent.e
                // Pairs start with end and top with bottom, each call ending in 0.5f with all
                // other floats 0.0f.
                constrainScope.b(start, end, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f)
                constrainScope.a(top, bottom, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f)
            }
        }
    }

    /**
     * defaultState is read before the branch even though only the else arm uses it. Kind 25 sets
     * role and label, kind 26 sets state and label, and any other kind sets the state before
     * calling applyDefaults.
     */
    fun setAccessibility(p: AccessibilityHelper) {
        val defaultState = TrolleyIdleStates.defaultState
        when (kind) {
            25 -> {
                p.setRole(AccessibilityRole.Button)
                p.setLabel(TrolleyIdleStates.buttonLabel)
            }
            26 -> {
                p.setState(TrolleyIdleStates.selectedState)
                p.setLabel(TrolleyIdleStates.selectedLabel)
            }
            else -> {
                p.setState(defaultState)
                p.applyDefaults()
            }
        }
    }
}
