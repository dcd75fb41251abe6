package app.melbelix

import app.sydarex.sdk.SessionState
import kotlinx.coroutines.flow.Flow

/**
 * The loyalty partner SDK as the app drives it: set up with the api token, a source of access
 * tokens and the licensee ids, then refreshed and watched through its session state.
 */
interface SydarexSdkApi {
    val initialisedState: Flow<SessionState?>

    suspend fun initialise(apiToken: String, tokenProvider: suspend () -> Any?, licenseeIds: List<String>)

    suspend fun refreshSession()

    suspend fun refresh()
}
