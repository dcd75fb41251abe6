/*
 * Holds an app's version name, numeric version code and OS version.
 */
package au.com.sydarex.config.version

data class Version(
    val version: String,
    val versionCode: Int,
    val osVersion: String
)
