/*
 * Exposes the profile repository's authentication check as a no-argument Boolean function.
 */
package app.auth3

import app.profile.ProfileRepository

class UserAuthenticatedFunction(
    private val profileRepository: ProfileRepository
) : () -> Boolean {

    override fun invoke(): Boolean = profileRepository.isUserAuthenticated()
}
