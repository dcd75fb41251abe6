/*
 * Describes navigation to the feedback screen. The caller supplies a FeedbackBundle, which names
 * an optional category and says whether to show a close icon. That bundle is placed in the extras
 * as a single Parcelable, and getParams returns null.
 */
package com.dorredor.android.core_navigation.navitems.more

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import com.dorredor.android.dortatia.R
import app.navigation3.FeedbackCategory
import kotlin.Pair
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments
import java.util.HashMap

class FeedbackNavigationItem constructor(
    bundle: FeedbackBundle
) : ScreenArguments {
    override fun getRequestCode() = actionId
    override fun getExtras() = extras

    @Parcelize
    data class FeedbackBundle(
        val type: FeedbackCategory?,
        val useCloseNavigationIcon: Boolean
    ) : Parcelable {
        /**
         * The no-argument form gives a bundle with no category and useCloseNavigationIcon set to
         * false.
         */
        constructor(): this(type = null, useCloseNavigationIcon = false)
    }

    override fun getParams(): HashMap<String, Any>?
        = null

    @IdRes
    val actionId: Int = R.id.feedback_navigation
    private val extras: Bundle = androidx.room.migration.bundle.a_2.K0(
        Pair("feedbackType", bundle)
    )

}
