package au.com.sydarex.identity.util

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT

/**
 * Use to extract scope from a jwt. Will return null if the scope cannot be found or the token cannot be decoded.
 */
internal fun String.extractScope(): String? =
    try {
        // Only a DecodeException is caught, so any other exception from the JWT library reaches
        // the caller.
        JWT(this).getClaim("scope")
            .asString()
    } catch (e: DecodeException) {
        null
    }

/**
 * Use to extract context from a jwt. Will return null if the context cannot be found or the token cannot be decoded.
 */
internal fun String.extractContext(): String? =
    try {
        JWT(this).getClaim("context")
            .asString()
    } catch (e: DecodeException) {
        null
    }

/**
 * Use to extract memberApproved from a jwt. Will return false if memberApproved cannot be found or the token cannot be decoded.
 */
internal fun String.extractMemberApproved(): Boolean =
    try {
        // A claim that is missing or not a boolean makes asBoolean return null, which counts as
        // not approved.
        JWT(this).getClaim("memberApproved")
            .asBoolean() ?: false
    } catch (e: DecodeException) {
        false
    }

/**
 * Convert value from List<String> to String delimited by space
 */
internal fun List<String>.toSpaceDelimitedString(): String = joinToString(separator = " ")
