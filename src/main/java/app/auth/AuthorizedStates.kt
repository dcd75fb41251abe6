package app.auth

import app.session2.ComposeUiHelpers
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import sydarex.SydarexUserProfile

/**
 * The Kotlin callers build the loyalty sign-in states with named arguments; the state keeps
 * errorMessage as its loyalty profile.
 */
fun AuthorizedState(
    signInLoad: ComposeUiHelpers,
    data: AuthorizationRequestData,
    errorMessage: SydarexUserProfile?,
): app.session2.AuthorizedState = app.session2.AuthorizedState(signInLoad, data, errorMessage)
