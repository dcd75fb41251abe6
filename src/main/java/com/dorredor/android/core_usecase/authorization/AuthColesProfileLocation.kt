/*
 * One shared instance, so equality against it survives parceling.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AuthColesProfileLocation : AuthorizationRequestLocation
