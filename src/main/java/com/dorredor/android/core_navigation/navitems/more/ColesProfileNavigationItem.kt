/*
 * Describes navigation to the profile screen with a fixed action id and extras that hold one
 * stateless Parcelable marker. The item takes no constructor arguments and getParams returns null,
 * so every instance produces the same request.
 */
package com.dorredor.android.core_navigation.navitems.more

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import com.dorredor.android.dortatia.R
import kotlin.Pair
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments
import java.util.HashMap

class ColesProfileNavigationItem constructor(
): ScreenArguments {
    override fun getRequestCode() = actionId
    override fun getExtras() = extras

    @Parcelize
    object ColesProfileBundle : Parcelable

    override fun getParams(): HashMap<String, Any>?
        = null

    @IdRes
    val actionId: Int = R.id.coles_profile_navigation
    private val extras: Bundle = androidx.room.migration.bundle.a_2.K0(
        Pair("colesProfile", ColesProfileBundle)
    )

}
