/*
 * Stateless location object that any AuthorizationRequestData can carry as requestLocation.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AuthTransactionHistoryDetailsPurchasesLocation : AuthorizationRequestLocation
