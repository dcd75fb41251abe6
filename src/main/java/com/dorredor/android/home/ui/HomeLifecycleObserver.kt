/*
 * Refreshes the home banner each time the observed lifecycle resumes, reading the stored user
 * profile and writing the result into the view model's banner state flow.
 */
package com.dorredor.android.home.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.home.HomeViewModel
import app.home.ProfileState

import kotlinx.coroutines.flow.update

class HomeLifecycleObserver(private val viewModel: HomeViewModel) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val profile = viewModel.profileRepository.getUserProfile()

        // With a profile, the banner is rebuilt from its initials and first name, and the welcome
        // message shows only when the token is reported expired.
        if (profile != null) {
            viewModel.bannerState.update {
                ProfileState(
                    initials = profile.initials,
                    name = profile.firstName,
                    isWelcomeMessageShown = viewModel.profileRepository.isTokenExpired(),
                )
            }
        } else {
            // Without a profile, a ProfileState keeps its data but loses the welcome message, and
            // any other banner state is left unchanged.
            viewModel.bannerState.update { if (it is ProfileState) ProfileState.withoutWelcomeMessage(it) else it }
        }
    }
}

// The banner's profile state, built by name from the profile.
private fun ProfileState(initials: String, name: String, isWelcomeMessageShown: Boolean) =
    app.home.ProfileState(initials, name, isWelcomeMessageShown)
