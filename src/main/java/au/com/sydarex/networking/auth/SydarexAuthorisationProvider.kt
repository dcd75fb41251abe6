package au.com.sydarex.networking.auth

/**
 * Public interface for handling the backend call for updating the clients access token when the current one has expired
 */
public interface SydarexAuthorisationProvider {
    /**
     * Return the current refreshed access token (don't need to store here)
     */
    public suspend fun refreshAccessToken(): String?
}
