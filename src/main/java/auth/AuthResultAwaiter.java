package auth;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Holds the call that waits for an activity result; null when nothing waits.
 */
public interface AuthResultAwaiter {
    CancellableContinuation getContinuation();
}
