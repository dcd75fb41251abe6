/*
 * Adapts AppVersioningApi to a four-argument suspend function: a nonzero arity calls getAppConfigs
 * and zero calls getAppVersioning, with the four arguments passed through unchanged.
 */
package app.versioning3

import api.AppVersioningApi

internal class AppConfigFetchFunction(
    private val arity: Int,
    private val receiver: AppVersioningApi
) : suspend (String?, String?, String?, String?) -> Any? {
    override suspend fun invoke(
        p1: String?,
        p2: String?,
        p3: String?,
        p4: String?
    ): Any? {
        return if (arity != 0) {
            receiver.getAppConfigs(p1, p2, p3, p4)
        } else receiver.getAppVersioning(p1, p2, p3, p4)
    }
}
