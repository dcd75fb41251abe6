/*
 * MarketingAnalytics is another name for ShoppingListAnalytics; both names denote the same type.
 */
package com.dorredor.android.marketing.analytics.tracking

typealias MarketingAnalytics = ShoppingListAnalytics
