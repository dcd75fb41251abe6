package au.com.sydarex.identity.util

import com.auth0.android.result.Credentials as AuthTokens

/**
 * Returns a copy of these tokens with the given refresh token in place of the current one.
 */
public fun AuthTokens.addExistingRefreshToken(
    value: String?,
): AuthTokens = AuthTokens(
    idToken = idToken,
    accessToken = accessToken,
    type = type,
    refreshToken = value,
    expiresAt = expiresAt,
    scope = scope,
)
