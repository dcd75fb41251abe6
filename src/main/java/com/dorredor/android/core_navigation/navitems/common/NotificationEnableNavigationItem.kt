/*
 * Wraps a notification prompt's text resources and checkout flag as screen arguments. The
 * parcelable bundle goes into the extras under "notificationEnableBundle", the request code is
 * notification_enable_navigation, and params are null.
 */
package com.dorredor.android.core_navigation.navitems.common

import android.os.Bundle
import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import kotlin.Pair
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import java.util.HashMap

class NotificationEnableNavigationItem(bundle: NotificationEnableBundle) : ScreenArguments {
    override fun getRequestCode() = destinationId
    override fun getExtras() = extras
    override fun getParams() = params
    val destinationId = R.id.notification_enable_navigation
    private val extras: Bundle = a_2.K0(Pair("notificationEnableBundle", bundle))
    private val params: HashMap<String, Any>? = null

    @Parcelize
    data class NotificationEnableBundle(
        val title: Int,
        val subTitle: Int,
        val isFromCheckout: Boolean
    ) : Parcelable {
        /**
         * Takes the same three values with subTitle last. Both Ints differ only by position, so
         * NotificationEnableBundle(a, true, b) gives title = a and subTitle = b.
         */
        constructor(title: Int, isFromCheckout: Boolean, subTitle: Int) : this(title, subTitle, isFromCheckout)

        /**
         * This alias and shouldNotifyCheckout are computed getters, so they are not parcelled
         * separately from the constructor fields.
         */
        val message: Int get() = subTitle

        val shouldNotifyCheckout: Boolean get() = isFromCheckout
    }
}
