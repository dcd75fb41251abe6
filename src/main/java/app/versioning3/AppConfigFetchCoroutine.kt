/*
 * Calls the repository's versionApiFetcher with the stored app id, version name, build number and
 * locale when invoked, and returns its result.
 */
package app.versioning3

internal class AppConfigFetchCoroutine(
    private val repository: AppVersioningRepositoryImpl,
    private val appId: String,
    private val versionName: String?,
    private val buildNumber: String?,
    private val locale: String?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.versionApiFetcher.invoke(appId, versionName, buildNumber, locale)
    }
}
