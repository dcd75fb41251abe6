package profile

/**
 * Reloads the profile of the view model it was built for (kind 3), on each resume of the screen.
 */
class ProfileUpdateCallback(
    private val kind: Int,
    private val target: Any,
) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            (target as ProfileViewModel).loadProfile()
        }
    }
}
