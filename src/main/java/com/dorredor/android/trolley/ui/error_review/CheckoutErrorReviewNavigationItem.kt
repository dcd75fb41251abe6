/*
 * Navigation target for the error review screen: its request code comes from a resource id, caller
 * extras pass through unchanged, and params are null.
 */
package com.dorredor.android.trolley.ui.error_review

import android.os.Bundle
import com.dorredor.android.dortatia.R
import java.util.HashMap
import app.navigation.ScreenArguments

class CheckoutErrorReviewNavigationItem(private val extras : Bundle?) : ScreenArguments {

    override fun getRequestCode(): Int = R.id.checkout_error_review_navigation

    override fun getExtras(): Bundle? = extras

    override fun getParams(): HashMap<String, Any>? = null
}
