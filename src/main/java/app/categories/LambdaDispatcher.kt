/*
 * Packs many small one-argument handlers into one class, with each kind available as a preset
 * instance in the companion object. invoke casts its argument to the type that kind expects and
 * forwards to a typed helper, which switches on kind again. A wrong argument type throws
 * ClassCastException, and any kind above 28 falls to the constraint branch. Kind 11 returns a
 * Boolean and kind 20 an Int, while the helpers return Unit.
 */
package app.categories

import app.accessibility2.AccessibilityHelper
import app.accessibility2.AccessibilityRole
import app.accessibilitytext.AccessibilityText
import app.constraints.ConstraintScope
import app.graphics.ColorUtils
import app.graphics.drawing.DrawingScope
import app.search3.ProductSortOrder
import app.semantics.SemanticsActions
import app.semantics.SemanticsPropertyReceiver
import app.shoppinglist.dao.AccessibilityUtils
import com.dorredor.android.core_models.product.categories.Category
import kotlin.jvm.internal.Lambda

// Shared implementation of several single-argument lambdas; [kind] selects the one that runs.
class LambdaDispatcher(private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> error(arg as Throwable)
        1 -> onCategory(arg as Category)
        2 -> invoke(arg as String)
        3 -> onCategory(arg as Category)
        4 -> error(arg as Throwable)
        5 -> onCategory(arg as Category)
        6 -> invoke(arg as String)
        7 -> onCategory(arg as Category)
        8 -> error(arg as Throwable)
        9 -> onCategory(arg as Category)
        10 -> invoke(arg as String)
        // True only for the two brand orders; every other ProductSortOrder gives false.
        11 -> listOf(ProductSortOrder.BRAND_A_TO_Z, ProductSortOrder.BRAND_Z_TO_A).contains(arg as ProductSortOrder)
        12 -> setAccessibility(arg as AccessibilityHelper)
        13 -> setAccessibility(arg as AccessibilityHelper)
        14 -> setAccessibility(arg as AccessibilityHelper)
        15 -> setAccessibility(arg as AccessibilityHelper)
        16 -> invoke(arg as SemanticsPropertyReceiver)
        17 -> setAccessibility(arg as AccessibilityHelper)
        18 -> invoke(arg as SemanticsPropertyReceiver)
        19 -> invoke(arg as SemanticsPropertyReceiver)
        // Unboxes a Number and returns it as Int, so 7.9 gives 7.
        20 -> (arg as Number).toInt()
        21 -> invoke(arg as SemanticsPropertyReceiver)
        22 -> invoke(arg as SemanticsPropertyReceiver)
        23 -> invoke(arg as DrawingScope)
        24 -> invoke(arg as DrawingScope)
        25 -> invoke(arg as SemanticsPropertyReceiver)
        26 -> invoke(arg as SemanticsPropertyReceiver)
        27 -> invoke(arg as SemanticsPropertyReceiver)
        28 -> constraints(arg as ConstraintScope)
        else -> constraints(arg as ConstraintScope)
    }

    /**
     * Kinds 0, 4 and 8 accept the throwable and do nothing with it.
     */
    fun error(t: Throwable) {
        when (kind) {
            0 -> Unit
            4 -> Unit
            8 -> Unit
        }
    }

    /**
     * Kinds 1, 3, 5, 7 and 9 ignore the category.
     */
    fun onCategory(category: Category) {
        when (kind) {
            1 -> Unit
            3 -> Unit
            5 -> Unit
            7 -> Unit
            9 -> Unit
        }
    }

    /**
     * Kinds 2, 6 and 10 ignore the text.
     */
    fun invoke(text: String) {
        when (kind) {
            2 -> Unit
            6 -> Unit
            10 -> Unit
        }
    }

    /**
     * Reached by kinds 12 to 15 and 17; kind 17 takes the branch that sets the Button role.
     */
    fun setAccessibility(helper: AccessibilityHelper) {
        // Read for every kind, though only kinds 14 and 15 use it.
        val offline = AccessibilityText.offline
        when (kind) {
            // Kind 12 takes description and label from two different texts, while kind 13 uses one
            // text for both.
            12 -> {
                helper.setContentDescription(AccessibilityText.msg_add)
                helper.setLabel(AccessibilityText.place_order)
            }
            13 -> {
                val assistance = AccessibilityText.instore_order_assistance
                helper.setContentDescription(assistance)
                helper.setLabel(assistance)
            }
            // Kinds 14 and 15 behave the same: offline description, then performClick on the
            // helper.
            14 -> {
                helper.setContentDescription(offline)
                helper.performClick()
            }
            15 -> {
                helper.setContentDescription(offline)
                helper.performClick()
            }
            else -> helper.setRole(AccessibilityRole.Button)
        }
    }

    /**
     * Kinds 16, 18, 19, 21 and 22 leave the receiver untouched. Kind 25 sets a role with argument
     * 0, and kinds 26 and 27 mark it as a heading.
     */
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            16 -> Unit
            18 -> Unit
            19 -> Unit
            21 -> Unit
            22 -> Unit
            25 -> SemanticsActions.setRole(receiver, 0)
            26 -> SemanticsActions.heading(receiver)
            else -> SemanticsActions.heading(receiver)
        }
    }

    /**
     * Kinds 23 and 24 make the same drawRect call with ColorUtils.CANVAS_COLOR.
     */
    fun invoke(g: DrawingScope) {
        when (kind) {
            23 -> DrawingScope.drawRect(g, ColorUtils.CANVAS_COLOR, 0.0f, 0L, null, 126)
            else -> DrawingScope.drawRect(g, ColorUtils.CANVAS_COLOR, 0.0f, 0L, null, 126)
        }
    }

    fun constraints(f: ConstraintScope) {
        when (kind) {
            // Kind 28 links start to the parent's start and top to the parent's top, each with an
            // 8f margin.
            28 -> {
                val c = f.parent
                val parentStart = c.start
                val margin = 8f
                AccessibilityUtils.linkVertical(f.start, parentStart, margin, 4)
                AccessibilityUtils.linkHorizontal(f.top, c.top, margin, 4)
            }
            else -> {
                // Kind 29 and any higher kind link end to the parent's end and top to the parent's
                // top with zero margin.
                val c = f.parent
                val parentEnd = c.end
                AccessibilityUtils.linkVertical(f.end, parentEnd, 0.0f, 6)
                AccessibilityUtils.linkHorizontal(f.top, c.top, 0.0f, 6)
            }
        }
    }

    /**
     * Each field holds one shared instance whose number matches its kind, so one instance per kind
     * can be reused.
     */
    companion object {
        @JvmField val ON_ERROR_0 = LambdaDispatcher(0)
        @JvmField val ON_CATEGORY_1 = LambdaDispatcher(1)
        @JvmField val ON_TEXT_2 = LambdaDispatcher(2)
        @JvmField val ON_CATEGORY_3 = LambdaDispatcher(3)
        @JvmField val ON_ERROR_4 = LambdaDispatcher(4)
        @JvmField val ON_CATEGORY_5 = LambdaDispatcher(5)
        @JvmField val ON_TEXT_6 = LambdaDispatcher(6)
        @JvmField val ON_CATEGORY_7 = LambdaDispatcher(7)
        @JvmField val ON_ERROR_8 = LambdaDispatcher(8)
        @JvmField val ON_CATEGORY_9 = LambdaDispatcher(9)
        @JvmField val ON_TEXT_10 = LambdaDispatcher(10)
        @JvmField val ON_SORT_FILTER_11 = LambdaDispatcher(11)
        @JvmField val SET_ACCESSIBILITY_12 = LambdaDispatcher(12)
        @JvmField val SET_ACCESSIBILITY_13 = LambdaDispatcher(13)
        @JvmField val SET_ACCESSIBILITY_14 = LambdaDispatcher(14)
        @JvmField val SET_ACCESSIBILITY_15 = LambdaDispatcher(15)
        @JvmField val CLEAR_SEMANTICS_16 = LambdaDispatcher(16)
        @JvmField val SEMANTICS_18 = LambdaDispatcher(18)
        @JvmField val SEMANTICS_19 = LambdaDispatcher(19)
        @JvmField val NUMBER_20 = LambdaDispatcher(20)
        @JvmField val SEMANTICS_21 = LambdaDispatcher(21)
        @JvmField val CLEAR_SEMANTICS_22 = LambdaDispatcher(22)
        @JvmField val CANVAS_23 = LambdaDispatcher(23)
        @JvmField val CANVAS_24 = LambdaDispatcher(24)
        @JvmField val SEMANTICS_25 = LambdaDispatcher(25)
        @JvmField val SEMANTICS_26 = LambdaDispatcher(26)
        @JvmField val SEMANTICS_27 = LambdaDispatcher(27)
        @JvmField val CONSTRAINTS_28 = LambdaDispatcher(28)
        @JvmField val CONSTRAINTS_29 = LambdaDispatcher(29)
    }
}
