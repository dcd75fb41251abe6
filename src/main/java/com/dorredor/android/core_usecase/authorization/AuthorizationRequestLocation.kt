package com.dorredor.android.core_usecase.authorization

import android.os.Parcelable

/**
 * Sealed, so every location lives in this module and package, and a when over locations can be
 * exhaustive.
 */
sealed interface AuthorizationRequestLocation : Parcelable
