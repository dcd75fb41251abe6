/*
 * Default requestLocation of AuthorizationRequestData when a caller supplies none.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AuthUnknownLocation : AuthorizationRequestLocation
