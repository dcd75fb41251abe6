/*
 * Parcelable sign-in context whose defaults let callers pass only what they know; location simply
 * returns requestLocation.
 */
package com.dorredor.android.core_usecase.authorization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.loyalty.Brand

@Parcelize
data class AuthorizationRequestData(
    val requestLocation: AuthorizationRequestLocation = AuthUnknownLocation,
    val brand: Brand = Brand.COLES,
    val authorizeSendToColesOnline: Boolean = false,
) : Parcelable {
    val location: AuthorizationRequestLocation
        get() = requestLocation
}
