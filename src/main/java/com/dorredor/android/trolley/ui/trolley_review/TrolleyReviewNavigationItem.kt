/*
 * Describes navigation to the trolley review screen, passing the given bundle as extras, no
 * parameter map, and the trolley_review_navigation id as its request code.
 */
package com.dorredor.android.trolley.ui.trolley_review

import android.os.Bundle
import com.dorredor.android.dortatia.R
import java.util.HashMap
import app.navigation.ScreenArguments

class TrolleyReviewNavigationItem(private val bundle: Bundle?) : ScreenArguments {

    override fun getParams(): HashMap<String, Any>? = null

    override fun getExtras() = bundle

    override fun getRequestCode(): Int = R.id.trolley_review_navigation
}
