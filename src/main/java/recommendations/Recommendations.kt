/*
 * Names the browse-by-category item and content types for recommendation code.
 */
package recommendations

typealias RecommendationDelegateItem = app.browse.category.BrowseByCategoryItem

typealias RecommendationData = app.browse.category.BrowseByCategoryContent
