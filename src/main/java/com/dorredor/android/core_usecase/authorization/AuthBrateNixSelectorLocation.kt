/*
 * Field-less AuthorizationRequestLocation singleton; @Parcelize lets AuthorizationRequestData
 * carry it.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AuthBrateNixSelectorLocation : AuthorizationRequestLocation
