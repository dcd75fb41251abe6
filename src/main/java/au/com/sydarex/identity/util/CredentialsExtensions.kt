package au.com.sydarex.identity.util

import auth.AuthTokens

/**
 * Returns a copy of these tokens with the given refresh token in place of the current one.
 */
public fun AuthTokens.addExistingRefreshToken(
    value: String,
): AuthTokens = AuthTokens(
    idToken = idToken,
    accessToken = accessToken,
    tokenType = tokenType,
    refreshToken = value,
    expiresAt = expiresAt,
    scope = scope,
)
