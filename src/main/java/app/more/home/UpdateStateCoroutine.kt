/*
 * Replaces uiState with a copy carrying the login flag and both profiles, leaving every other
 * field unchanged.
 */
package app.more.home

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile
import sydarex.SydarexUserProfile

fun MoreViewModel.updateState(loggedIn: Boolean, moreData: ColesUserProfile?, profile: SydarexUserProfile?) {
	uiState.value = uiState.value.copy(isLoggedInToColesOrDev = loggedIn, colesProfile = moreData, selriTra = profile)
}
