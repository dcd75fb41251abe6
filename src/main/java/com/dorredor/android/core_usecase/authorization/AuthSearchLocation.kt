/*
 * Field-less location marker, kept as one instance across parceling.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AuthSearchLocation : AuthorizationRequestLocation
