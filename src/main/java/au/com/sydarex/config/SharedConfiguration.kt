package au.com.sydarex.config

import android.os.Build
import au.com.sydarex.config.environment.Environment
import au.com.sydarex.config.environment.EnvironmentNotSetException
import au.com.sydarex.config.version.Version

/**
 * Configuration shared by every module of the SDK: the environment that networking was initialised
 * with, whether it runs inside a partner app, and the service addresses and keys that the host app
 * sets before the first query.
 */
object SharedConfiguration {

    /**
     * Null until SydarexNetworking.init; queries report MissingConfig while it is null.
     */
    @get:JvmName("getEnvironmentOrNull")
    var environment: Environment? = null

    var partner: Boolean = false

    val isPartner: Boolean
        get() = partner

    /**
     * Base address of the member services; query endpoints such as /v3/members/me/lite are appended
     * to it as they are.
     */
    var baseUrl: String = ""

    /**
     * Base address of the configuration service (/v3/config/partner-sdk).
     */
    var baseConfigUrl: String = ""

    var subscriptionKey: String = ""

    /**
     * Host whose links get the member's ecnt token added.
     */
    var spaDomain: String = ""

    var identityClientId: String = ""

    var identityDomain: String = ""

    var identityScheme: String = "https"

    var version: Version = Version(version = "1.0.0", versionCode = 1, osVersion = Build.VERSION.RELEASE.orEmpty())

    fun getEnvironment(): Environment =
        environment ?: throw EnvironmentNotSetException("Call SydarexNetworking.init before using the Sydarex SDK")
}
