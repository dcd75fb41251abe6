/*
 * Singleton location marker with nothing to save, so parceling is trivial.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AuthTransactionHistoryLocation : AuthorizationRequestLocation
