/*
 * Another name for SimilarBrameFen; both refer to the same type.
 */
package app.analytics.products

typealias ShopSimilarProduct = SimilarBrameFen
