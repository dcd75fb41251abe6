package orderstatus

/**
 * A failed home load: the cause, and whether the user can retry it.
 */
data class HomeError(
    val cause: Throwable,
    val isRecoverable: Boolean,
)
