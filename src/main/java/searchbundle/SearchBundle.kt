package searchbundle

import app.list.validation.ProductScope

/**
 * The input of the click-and-collect search results: a chosen locality or a typed term, or a
 * location.
 */
abstract class SearchBundle

/**
 * Which brands' stores the results may show, and whether the user may change the store from them.
 */
interface SearchBundleOptions {
    val expectedBrands: ProductScope
    val canChangeStore: Boolean
}

/** How the search was started (typed, suggested, did you mean, recent). */
typealias SearchMethod = app.search.suggestions.SearchSuggestionType
