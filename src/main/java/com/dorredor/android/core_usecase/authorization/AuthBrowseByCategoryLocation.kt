/*
 * Singleton location value with no fields, so parceling writes no data.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AuthBrowseByCategoryLocation : AuthorizationRequestLocation
