package app.profile3

/**
 * Whether a signed-in account still has to complete its profile before shopping as a member.
 */
interface GuestModeUseCase {
    fun isProfileIncomplete(): Boolean
}
