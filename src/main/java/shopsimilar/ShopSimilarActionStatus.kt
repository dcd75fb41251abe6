/*
 * Gives app.loading.LoadState a second name inside the shopsimilar package.
 */
package shopsimilar

typealias ShopSimilarActionStatus = app.loading.LoadState
