/*
 * Local names for the product analytics tracker, tracking holder and product info types.
 */
package homeanalytics

typealias AnalyticsAwareTracker = app.analytics.products.TrackingHolder

typealias AnalyticsTracker = app.analytics.products.AnalyticsTracker

typealias ProductInfo = app.analytics.products.SimilarBrameFen
