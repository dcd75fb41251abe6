package com.dorredor.android.core_usecase.authorization

import android.os.Parcelable

/**
 * Where a sign-in was started, carried through the authorization so the app can go on from there.
 * Open: the More screen's location lives in its own package.
 */
interface AuthorizationRequestLocation : Parcelable
