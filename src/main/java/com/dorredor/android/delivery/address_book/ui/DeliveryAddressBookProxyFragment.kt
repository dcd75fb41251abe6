package com.dorredor.android.delivery.address_book.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.task.CoreComponentHolder
import app.featureflags.FeatureFlag
import app.ixtevel.FeatureFlagProvider
import app.ui.helpers.navigateWithOptions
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
        // passed on unchanged, so either target gets the same bundle. The proxy's own id is passed
        // with true.
        findNavController().navigateWithOptions(
            if (featureToggleRepository.isEnabled(FeatureFlag.DEV_NATIVE_ADDRESS_MANAGEMENT))
                R.id.deliveryAddressBookV2Fragment
            else
                R.id.deliveryAddressBookFragment,
            arguments,
            R.id.deliveryAddressBookProxyFragment,
            true
        )
    }
}
