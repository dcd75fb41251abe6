/*
 * Stateless AuthorizationRequestLocation object, usable as AuthorizationRequestData's
 * requestLocation.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AuthListLocation : AuthorizationRequestLocation
