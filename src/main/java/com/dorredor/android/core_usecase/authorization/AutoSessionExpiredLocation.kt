/*
 * Stateless location object; being Parcelable, it fits AuthorizationRequestData's requestLocation.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AutoSessionExpiredLocation : AuthorizationRequestLocation
