/*
 * Sealed Parcelable argument type with two cases, each overriding isStartedForResult with the
 * value from its own constructor.
 */
package com.dorredor.android.core_navigation.navitems.shopping_methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.nav.StartDestination

@Parcelize
sealed class ChangeBrateNixBundle(open val isStartedForResult: Boolean) : Parcelable {

    /**
     * brateNix may be null, and isStartedForResult is forwarded unchanged to the base constructor.
     */
    @Parcelize
    class ChangeBrateNix(val brateNix: StartDestination?, override val isStartedForResult: Boolean) :
        ChangeBrateNixBundle(isStartedForResult)

    @Parcelize
    data class SelectBrateNix(override val isStartedForResult: Boolean) :
        ChangeBrateNixBundle(isStartedForResult = false) // will be ignored for selection
}
