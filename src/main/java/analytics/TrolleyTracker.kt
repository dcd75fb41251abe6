/*
 * TrolleyTracker is another name for the trolley analytics type and adds nothing to it.
 */
package analytics

typealias TrolleyTracker = app.analytics.products.TrolleyAnalytics
