package productselect

import app.parcel4.SuggestionCategory

/** The filter screen preview's parent-filter callback: the cast is its only effect. */
class ProductSelectLambda private constructor() : (Any?) -> Any? {
    override fun invoke(category: Any?): Any? {
        category as SuggestionCategory
        return Unit
    }

    companion object {
        @JvmField val filterItemSelect = ProductSelectLambda()
    }
}
