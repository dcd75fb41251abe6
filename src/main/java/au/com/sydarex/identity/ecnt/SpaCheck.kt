/*
 * Appends the current ecnt token as a query parameter to URLs whose host falls within a given
 * domain.
 */
package au.com.sydarex.identity.ecnt

import au.com.sydarex.identity.SydarexIdentity

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

private const val PARAM_ECNT = "ecnt"

internal fun String.toSpaUrl(spaDomain: String): String {
    var result = this

    // An unparseable string returns the input unchanged, and a parsed URL outside the domain comes
    // back as url.toString().
    result = result.toHttpUrlOrNull()?.let { url ->
        if (url.host.isWithinDomain(domain = spaDomain)) {
            val builder = url.newBuilder().apply {
                addQueryParameter(name = PARAM_ECNT, value = SydarexIdentity.ecnt)
            }
            builder.build().toString()
        } else {
            url.toString()
        }
    } ?: result

    return result
}

/**
 * With leading dots stripped, ".example.com" matches "a.example.com" but not "badexample.com", and
 * an empty base matches nothing.
 */
private fun String.isWithinDomain(domain: String): Boolean {
    val base = domain.trimStart('.')
    if (base.isEmpty()) return false
    return equals(other = base, ignoreCase = true) ||
        endsWith(suffix = ".$base", ignoreCase = true)
}
