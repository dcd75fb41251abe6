/*
 * Parcelable singleton location that carries no data beyond its type.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AuthOnboardingLocation : AuthorizationRequestLocation
