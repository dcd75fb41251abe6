/*
 * Lets app.tracking refer to analytics.AppAnalytics as AppMessagesAnalytics.
 */
package app.tracking

typealias AppMessagesAnalytics = analytics.AppAnalytics
