package analytics2

/**
 * The visitor identity of the analytics SDK: its cloud id, and URLs tagged with the visitor data.
 */
interface IdentityAnalytics {
    suspend fun getExperienceCloudId(): AnalyticsId

    suspend fun fetchAttributes(url: String): String

    suspend fun appendVisitorInfo(url: String): String = fetchAttributes(url)

    suspend fun mapAddressId(url: String): String = fetchAttributes(url)
}
