package app.auth

/**
 * The account sign-in as the More screen uses it: after a failed sign-in the pending request is
 * dropped, so the next sign-in starts afresh.
 */
interface AccountAuthUseCase {
    fun reset()
}
