/*
 * Implements many small one-argument callbacks in a single class. The index fixed at construction
 * picks a when-branch that casts the input to the expected type and then ignores it, hands it to a
 * no-op helper, or returns a key derived from it. The companion creates thirty shared instances
 * once and names seventeen of them for the filter and product previews. Branches without their own
 * return fall through to return Unit, so callers receive Unit, a string, an id or an Int.
 */
package app.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.parcel4.SuggestionCategory
import app.product.sort.SortOptionItem
import app.semantics.SemanticsSetters
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilterValue

class IndexedCallbackLambda(val index: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val result = Unit
        // Every branch casts first, so an input of another type, or null, throws before anything
        // else happens.
        when (index) {
            0 -> acceptItem(input as SuggestionCategory)
            // Resolves to the String overload below, not a recursive call, because the argument's
            // static type is String.
            1 -> invoke(input as String)
            2 -> input as Category
            3 -> invoke(input as String)
            4 -> input as Throwable
            5 -> input as SortOptionItem
            6 -> input as Boolean
            7 -> input as Boolean
            8 -> acceptItem(input as SuggestionCategory)
            9 -> invoke(input as String)
            10 -> input as Category
            11 -> invoke(input as String)
            12 -> input as Throwable
            13 -> input as SortOptionItem
            14 -> input as Boolean
            15 -> input as Boolean
            16 -> acceptItem(input as SuggestionCategory)
            17 -> input as ProductSearchFilterValue
            18 -> input as ProductSearchFilterValue
            19 -> acceptItem(input as SuggestionCategory)
            20 -> acceptItem(input as SuggestionCategory)
            21 -> {
                input as SortOptionItem
                // The key is the same constant for every sort item; the item is only type-checked.
                return "sort-list-item"
            }
            22 -> {
                SemanticsSetters.applyIntValue(input as SemanticsPropertyReceiver, 0)
            }
            23 -> {
                input as SemanticsPropertyReceiver
            }
            // Any Number works: 7L gives 7 and 3.9 gives 3, since toInt truncates, and indexKey
            // returns the result unchanged.
            24 -> return indexKey((input as Number).toInt())
            25 -> return indexKey((input as Number).toInt())
            // Returns the value's own id, unlike case 27, which gives every filter value one
            // constant string.
            26 -> return (input as ProductSearchFilterValue).id
            27 -> {
                input as ProductSearchFilterValue
                return "filter-list-item"
            }
            28 -> return indexKey((input as Number).toInt())
            else -> return indexKey((input as Number).toInt())
        }
        return result
    }

    /**
     * Used by cases 1, 3, 9 and 11; the text is ignored.
     */
    fun invoke(text: String) {
    }

    fun indexKey(position: Int): Int {
        return position
    }

    fun acceptItem(item: SuggestionCategory) {
    }

    companion object {
        /**
         * Built once when the class is initialized; the named fields below alias these same
         * objects.
         */
        val VARIANT_0 = IndexedCallbackLambda(0)

        val VARIANT_1 = IndexedCallbackLambda(1)

        val VARIANT_2 = IndexedCallbackLambda(2)

        val VARIANT_3 = IndexedCallbackLambda(3)

        val VARIANT_4 = IndexedCallbackLambda(4)

        val VARIANT_5 = IndexedCallbackLambda(5)

        val VARIANT_6 = IndexedCallbackLambda(6)

        val VARIANT_7 = IndexedCallbackLambda(7)

        val VARIANT_8 = IndexedCallbackLambda(8)

        val VARIANT_9 = IndexedCallbackLambda(9)

        val VARIANT_10 = IndexedCallbackLambda(10)

        val VARIANT_11 = IndexedCallbackLambda(11)

        val VARIANT_12 = IndexedCallbackLambda(12)

        val VARIANT_13 = IndexedCallbackLambda(13)

        val VARIANT_14 = IndexedCallbackLambda(14)

        val VARIANT_15 = IndexedCallbackLambda(15)

        val VARIANT_16 = IndexedCallbackLambda(16)

        val VARIANT_17 = IndexedCallbackLambda(17)

        val VARIANT_18 = IndexedCallbackLambda(18)

        val VARIANT_19 = IndexedCallbackLambda(19)

        val VARIANT_20 = IndexedCallbackLambda(20)

        val VARIANT_21 = IndexedCallbackLambda(21)

        val VARIANT_22 = IndexedCallbackLambda(22)

        val VARIANT_23 = IndexedCallbackLambda(23)

        val VARIANT_24 = IndexedCallbackLambda(24)

        val VARIANT_25 = IndexedCallbackLambda(25)

        val VARIANT_26 = IndexedCallbackLambda(26)

        val VARIANT_27 = IndexedCallbackLambda(27)

        val VARIANT_28 = IndexedCallbackLambda(28)

        val VARIANT_29 = IndexedCallbackLambda(29)

        // The filter screen previews' callbacks, matched to the argument types they cast to.
        @JvmField val filterSecondaryQuery = VARIANT_0
        @JvmField val filterSelection = VARIANT_1
        @JvmField val filterContainer = VARIANT_2
        @JvmField val filterSecondaryClick = VARIANT_3
        @JvmField val filterSecondaryApply = VARIANT_4
        @JvmField val filterSelectFilter = VARIANT_5
        @JvmField val filterQueryChannel = VARIANT_6
        @JvmField val filterItemClick = VARIANT_7
        /**
         * Product aliases 8 to 15 cast exactly as filter aliases 0 to 7 do, case by case;
         * VARIANT_17 to VARIANT_29 have no alias.
         */
        @JvmField val productSecondaryQuery = VARIANT_8
        @JvmField val productSelection = VARIANT_9
        @JvmField val productContainer = VARIANT_10
        @JvmField val productSecondaryClick = VARIANT_11
        @JvmField val productSecondaryApply = VARIANT_12
        @JvmField val productSelectFilter = VARIANT_13
        @JvmField val productQueryChannel = VARIANT_14
        @JvmField val productItemClick = VARIANT_15
        @JvmField val productItemSelect = VARIANT_16
    }
}
