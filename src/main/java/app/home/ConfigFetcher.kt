/*
 * Loads the layout provider's config API, then fetches from what that load returns.
 */
package app.home

class ConfigFetcher(private val viewModel: HomeViewModel) {
    suspend fun invoke() = viewModel.layoutProvider.configApi.load().fetch()
}
