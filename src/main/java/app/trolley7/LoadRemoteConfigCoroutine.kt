/*
 * Returns analytics attributes fetched for the auth config's siteUrl; either cast throws if its
 * dependency has another type.
 */
package app.trolley7

import app.analytics.AnalyticsTracker
import appconfig.AppConfigRepository

internal suspend fun TrolleyViewModel.loadRemoteConfigCoroutine(): Any? {
    val config = (authUseCase.configuration as AppConfigRepository).getAuthConfig()
    return (identityAnalytics as AnalyticsTracker).fetchAttributes(config.siteUrl)
}
