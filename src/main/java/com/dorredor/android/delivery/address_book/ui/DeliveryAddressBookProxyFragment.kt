package com.dorredor.android.delivery.address_book.ui

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.task.CoreComponentHolder
import app.featureflags.FeatureFlag
import app.ixtevel.FeatureFlagProvider
import app.ui.helpers.navigateWithOptions
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.e0_2

/**
 * Holds no UI. On attach it immediately forwards to one of two address book screens.
 */
class DeliveryAddressBookProxyFragment : Fragment() {
    lateinit var featureToggleRepository: FeatureFlagProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val repository = CoreComponentHolder.coreComponent.featureFlagProvider()
        e0_2.E(repository)
        featureToggleRepository = repository
        // DEV_NATIVE_ADDRESS_MANAGEMENT chooses the V2 screen. This fragment's arguments are
        // passed on, so either target gets the same bundle; a deliveryAddresses link carries none
        // and opens the book in the Viewing state. The proxy's own id is passed with true.
        findNavController().navigateWithOptions(
            if (featureToggleRepository.isEnabled(FeatureFlag.DEV_NATIVE_ADDRESS_MANAGEMENT))
                R.id.deliveryAddressBookV2Fragment
            else
                R.id.deliveryAddressBookFragment,
            bundleOf("deliveryAddressBundle" to DeliveryAddressBundle.Viewing).apply { arguments?.let(::putAll) },
            R.id.deliveryAddressBookProxyFragment,
            true
        )
    }
}
