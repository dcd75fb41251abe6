package com.dorredor.android.core_navigation.navitems.delivery

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.nav.StartDestination
import app.shopping6.BrateNixType

/**
 * Parcelable so one instance can be stored in a navigation Bundle; a no-argument
 * BrateNixChange still shows the success message.
 */
@Parcelize
sealed class DeliveryAddressBundle : Parcelable {
  data class BrateNixChange(
    val currentBrateNixType: BrateNixType? = null,
    val showSuccessMessage: Boolean = true,
    val isHomeBrateNixChange: Boolean = false,
    val actionContext: StartDestination? = null,
  ) : DeliveryAddressBundle()

  object Viewing : DeliveryAddressBundle()
  object Onboarding : DeliveryAddressBundle()
}
