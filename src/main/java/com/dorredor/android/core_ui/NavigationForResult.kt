/*
 * Pairs a fragment with one destination type. It builds a request key from both class names and
 * registers a fragment result listener under that key once the fragment is created. It navigates
 * only to destinations of that type, adding the key to their arguments. The result Bundle's
 * NavigationItemResultKey entry is passed to resultContract, and a missing or non-NavigationResult
 * entry is passed as Cancelled.
 */
package com.dorredor.android.core_ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.navigation.ScreenArguments
import com.dorredor.android.core_navigation.NavigationResult
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/*
* Navigates to destinations of [destinationClass], adding a request key made of the calling
* fragment's and the destination's class names to their arguments under [REQUEST_KEY_KEY].
* */
class NavigationForResult(
    fragment: Fragment,
    private val destinationClass: KClass<*>,
    @JvmField val resultContract: ((NavigationResult<*>) -> Any?)?
) {
    /**
     * Held weakly so this object does not keep the fragment alive; once the fragment is collected,
     * deliverResult skips navigation.
     */
    private val fragmentRef = WeakReference(fragment)
    @JvmField val requestKey =
            destinationClass.simpleName?.let { fragment::class.simpleName + it } ?: throw IllegalArgumentException("Don't use anonymous objects")

    init {
        fragment.lifecycleScope.launchWhenCreated {
            fragment.setFragmentResultListener(requestKey) { _, result ->
                resultContract?.invoke(result.get("NavigationItemResultKey") as? NavigationResult<*> ?: NavigationResult.Cancelled)
            }
        }
    }

    fun deliverResult(destination: ScreenArguments) {
        // Exact class equality, so a subclass of destinationClass is rejected with the exception
        // below.
        if (destination::class == destinationClass) {
            fragmentRef.get()?.let { fragment ->
                val navController = NavHostFragment.findNavController(fragment)
                val requestCode = destination.requestCode
                val arguments = destination.extras ?: bundleOf()
                arguments.putString(REQUEST_KEY_KEY, requestKey)
                navController.navigate(requestCode, arguments, null)
            }
        } else {
            throw IllegalArgumentException("Destination has to match the contract")
        }
    }

    fun load(destination: ScreenArguments) = deliverResult(destination)

    fun navigate(destination: ScreenArguments) = deliverResult(destination)

    companion object {
        const val REQUEST_KEY_KEY = "NavigationForResultRequestKey"
    }
}
