/*
 * Location marker with no state; match it by identity or in when.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AuthHomeLocation : AuthorizationRequestLocation
