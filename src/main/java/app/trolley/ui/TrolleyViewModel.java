/*
 * Contract for trolley view models: an add-to-trolley command, plus an event flow and a shared
 * state flow that views collect.
 */
package app.trolley.ui;

import app.trolley.analytics.AnalyticsProduct;

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface TrolleyViewModel {
    void addToTrolley(AnalyticsProduct analyticsProduct, String searchId, String sessionId, boolean firstOption, boolean secondOption, boolean thirdOption, TrolleyPickerBundle trolleyPickerBundle, boolean trackAnalytics);

    kotlinx.coroutines.flow.Flow getEvents();

    MutableSharedFlow getState();
}
