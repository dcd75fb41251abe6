package au.com.sydarex.networking.analytics

import au.com.sydarex.networking.model.NetworkResult

/**
 * Trackers call trackHandledException before trackEvent or trackScreen when required keys are
 * missing, so an implementation gets both the report and the incomplete event. A null
 * contextDataListValueDelimiter makes trackers use a comma.
 */
interface SydarexAnalytics {

    /**
     * Sets the user level properties.
     *
     * @param userProperties The user level parameters to set.
     */
    public fun setUserProperties(
        userProperties: Map<String, String> = emptyMap(),
    )

    /**
     * Responsible for sending page views/screens.
     *
     * @param name The name of the screen.
     * @param contextData Any other context dimensions, events or user data that should be sent with the page view.
     */
    public fun trackScreen(
        name: SydarexAnalyticsScreenName,
        contextData: List<SydarexContextData> = emptyList(),
    )

    /**
     * Responsible for sending custom analytics events.
     *
     * @param name The name of the event.
     * @param contextData Any other context dimensions, events or user data that should be sent with the custom event.
     */
    public fun trackEvent(
        name: SydarexAnalyticsEventName,
        contextData: List<SydarexContextData> = emptyList(),
    )

    /**
     * Responsible for sending handled exception analytics events.
     *
     * @param throwable The throwable error that was handled.
     * @param result The network result that contains any associated errors.
     */
    public fun trackHandledException(
        throwable: Throwable,
        result: NetworkResult?,
    )

    /*
    * Delimiter used to join list values of context data
    */
    public var contextDataListValueDelimiter: String?
}
