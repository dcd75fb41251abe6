/*
 * Builds a ListTrolleyValidationNavigationItem from a send-to-trolley result and an analytics
 * context.
 */
package com.dorredor.android.core_navigation.navitems.list;

import com.dorredor.android.core_usecase.list.sendtotrolley.model.SendListToTrolleyResult;

import kotlin.Pair;

public final class ListTrolleyValidationNavigationFactory {
    public static ListTrolleyValidationNavigationItem create(SendListToTrolleyResult sendListToTrolleyResult, ListTrolleyValidationNavigationItem.AnalyticsContext analyticsContext) {
        // Both values are paired with the string keys "key_validation_result" and
        // "key_analytics_context" and handed to K0, whose result is the item's only constructor
        // argument.
        return new ListTrolleyValidationNavigationItem(androidx.room.migration.bundle.a_2.K0(new Pair("key_validation_result", sendListToTrolleyResult), new Pair("key_analytics_context", analyticsContext)));
    }
}
