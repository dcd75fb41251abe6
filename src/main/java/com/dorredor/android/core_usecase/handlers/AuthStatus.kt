package com.dorredor.android.core_usecase.handlers

/** Why a sign-in failed. */
typealias AuthFailureReason = app.session2.UnsuccessfulReason

/**
 * Where a sign-in stands: still pending (started or cancelled), or unsuccessful for a reason.
 * Any other status is a completed sign-in.
 */
interface AuthStatus {
    interface Pending : AuthStatus

    interface Unsuccessful : AuthStatus {
        val reason: AuthFailureReason
    }
}
