/*
 * Parcelable argument cases for a search flow are defined as a sealed hierarchy. Stateless cases
 * are parcelized objects, and one data case carries selection flags and an optional start
 * destination.
 */
package com.dorredor.android.core_navigation.navitems.click_and_collect

import android.os.Parcelable
import app.nav.StartDestination
import kotlinx.parcelize.Parcelize

sealed class CnCSearchBundle : Parcelable {
    /**
     * True for every object case; only BrateNixChange overrides it.
     */
    open val isEnabled: Boolean = true

    @Parcelize
    object LocationFinder : CnCSearchBundle()

    @Parcelize
    object LocationInactive : CnCSearchBundle()

    @Parcelize
    object Onboarding : CnCSearchBundle()

    @Parcelize
    data class BrateNixChange(
        val canSelectExistingLocation: Boolean = false,
        val showSuccessMessage: Boolean = true,
        val actionContext: StartDestination? = null,
    ) : CnCSearchBundle() {
        /**
         * This follows showSuccessMessage, so BrateNixChange() is enabled while
         * BrateNixChange(showSuccessMessage = false) is not.
         */
        override val isEnabled: Boolean
            get() = showSuccessMessage
    }
}
