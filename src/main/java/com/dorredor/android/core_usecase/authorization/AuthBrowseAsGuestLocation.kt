/*
 * Stateless location marker; as an object, unparceling returns this instance.
 */
package com.dorredor.android.core_usecase.authorization

import kotlinx.parcelize.Parcelize

@Parcelize
object AuthBrowseAsGuestLocation : AuthorizationRequestLocation
