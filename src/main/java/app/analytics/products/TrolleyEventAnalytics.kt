/*
 * Another name for TrolleyAnalytics; both refer to the same class.
 */
package app.analytics.products

typealias TrolleyEventAnalytics = TrolleyAnalytics
