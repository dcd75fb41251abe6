/*
 * Calls the repository's versionApiFallbackFetcher with the stored app id, version name, build
 * number and locale when invoked, and returns its result unchanged.
 */
package app.versioning3

internal class AppVersioningFetchCoroutine(
    private val repository: AppVersioningRepositoryImpl,
    private val appId: String,
    private val versionName: String?,
    private val buildNumber: String?,
    private val locale: String?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.versionApiFallbackFetcher.invoke(
            appId,
            versionName,
            buildNumber,
            locale
        )
    }
}
