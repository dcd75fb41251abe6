/*
 * Supplies ScreenArguments for the browse-as-guest screen: the navigation resource id doubles as
 * the request code, the extras come from passing a single key and bundle pair to a_2.K0, and no
 * params are given. Both values are computed once at construction, so repeated getter calls return
 * the same objects.
 */
package com.dorredor.android.core_navigation.navitems

import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import app.loyalty.Brand
import com.dorredor.android.core_usecase.authorization.AuthBrowseAsGuestLocation
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.dortatia.R
import java.util.HashMap
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments
import kotlin.Pair

class BrowseAsGuestItem(bundle: BrowseAsGuestItemBundle) : ScreenArguments
{
    override fun getRequestCode() = navigationId
    override fun getExtras() = arguments
    val navigationId = R.id.browse_as_guest_navigation
    // The screen reading these extras must use the exact key string BrowseAsGuestBundle to get the
    // bundle back.
    val arguments = a_2.K0(Pair("BrowseAsGuestBundle", bundle))
    override fun getParams(): HashMap<*, *>? = null

    // When a caller passes only actionContext, authRequestData defaults to the guest-browse
    // location paired with a fixed Brand value.
    @Parcelize
    data class BrowseAsGuestItemBundle(
        val actionContext: String,
        val authRequestData: AuthorizationRequestData =
            AuthorizationRequestData(
                AuthBrowseAsGuestLocation,
                Brand.COLES
            )
    ) : Parcelable
}
