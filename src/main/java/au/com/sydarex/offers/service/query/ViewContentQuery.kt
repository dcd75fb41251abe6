/*
 * Fetches display content for a named view from one endpoint. The view is chosen by a query
 * parameter taken from the ViewName enum, and each view has its own mock response for
 * checkEnvironment.
 */
package au.com.sydarex.offers.service.query

import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.networking.query.Query
import au.com.sydarex.networking.query.QueryFactory
import au.com.sydarex.networking.requests.checkEnvironment
import au.com.sydarex.offers.repository.mock.notificationViewContentMockResponse
import au.com.sydarex.offers.repository.mock.settingsViewContentMockResponse

class ViewContentQuery {
    companion object {
        private const val VIEW_NAME = "viewName"
        private const val URI = "/v3/members/me/viewContent"

        suspend fun getNotificationContent() = get(ViewName.Notification)
        suspend fun getSettingsContent() = get(ViewName.Settings)

        /**
         * The factory is created before checkEnvironment is called, so it exists even when the
         * mock is used. The when is an exhaustive expression, so a new ViewName fails to compile
         * until it gets a mock branch.
         */
        private suspend fun get(viewName: ViewName) = QueryFactory<Any>().run {
            checkEnvironment(
                when (viewName) {
                    ViewName.Notification -> notificationViewContentMockResponse
                    ViewName.Settings -> settingsViewContentMockResponse
                }
            ) {
                withDefaultClient(true)
                    .withDefaultGson()
                    .build()
                    .withType(Query.Method.GET)
                    .withBaseUrl(SharedConfiguration.baseUrl)
                    .withEndpointUri(URI)
                    .withParam(VIEW_NAME, viewName.paramName)
                    .send()
            }
        }
    }

    enum class ViewName(val paramName: String) {
        Notification("notification"),
        Settings("settings")
    }
}
