package com.dorredor.android.click_and_collect.details.ui

import accessibility.setTalkBackLabel
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.clickcollect.CollectLocationViewModel
import app.clickcollect.CollectLocationViewModelFactory
import com.dorredor.android.click_and_collect.details.domain.CnCLocationMapper
import com.dorredor.android.click_and_collect.details.navigation_items.CnCLocationDetailNavigationItem
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.core_ui.resolveAttrColor
import com.dorredor.android.dortatia.R
import com.google.android.material.snackbar.Snackbar
import ui.databinding.ClickCollectDetailsBindingBase
import app.task.CoreComponentHolder
import dialog.ThemedAlertDialogBuilder
import flow.collectWithLifecycle
import usecase.CnCLocationUseCase

class CnCLocationDetailsFragment : DataBindingFragment<ClickCollectDetailsBindingBase>() {
    override fun layoutId(): Int = R.layout.cnc_location_details_fragment

    lateinit var viewModel: CollectLocationViewModel

    /**
     * Resolved on first use. It throws if there are no arguments or no CnCDetailsBundle under
     * "locationDetails".
     */
    private val locationDetailsArg by lazy {
        requireArguments().get("locationDetails") as CnCLocationDetailNavigationItem.CnCDetailsBundle
    }
    val detailsBundle get() = locationDetailsArg

    /**
     * The cast fails if "isFullScreen" is absent, because null cannot be cast to Boolean.
     */
    private val isFullScreenArg by lazy { requireArguments().get("isFullScreen") as Boolean }

    /**
     * The view model is built here so that it exists before onViewCreated and onResume use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val coreComponent = CoreComponentHolder.coreComponent
        val viewModelFactory =
            CollectLocationViewModelFactory(
                CnCLocationUseCase(coreComponent.locationRepository()),
                coreComponent.clock(),
                coreComponent.cartStore(),
                coreComponent.configStore(),
                coreComponent.deviceRepository(),
                coreComponent.searchService(),
                coreComponent.promoCache(),
            )

        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            ).get(CollectLocationViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so campaigns reload each time the screen returns to the
        // foreground.
        refreshLocation()
        // If the model has no fulfillment store or store id, an empty id is passed.
        viewModel.validateZipCode(
            detailsBundle.model.fulfillmentStore
                ?.storeId
                ?: "",
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Full-screen launches hide the bottom navigation bar.
        viewBinding.bottomNavBar.isVisible = !isFullScreenArg
        viewBinding.toolbarClickCollectDetails.setupWithNavController(findNavController())
        viewBinding.viewModel = viewModel
        viewModel.detailsBundle = detailsBundle
        val mappedLocation = CnCLocationMapper.toDetails(detailsBundle.model)
        viewBinding.locationName.text = mappedLocation.locationName
        // Distance and description are joined with " | ". For example, "1.2 km" and "Pick up at
        // door 3" give "1.2 km | Pick up at door 3". With no description, only the distance shows.
        val locationDescBuilder = StringBuilder().append(mappedLocation.distance)
        if (mappedLocation.collectionDescription != null) {
            locationDescBuilder.append(" | ${mappedLocation.collectionDescription}")
        }
        viewBinding.locationDescription.text = locationDescBuilder
        // Tapping the address opens a geo URI with the coordinates as the query. For example,
        // -37.81 and 144.96 give "geo:0,0?q=-37.81,144.96".
        viewBinding.addressDetails.bind(
            addressLine1 = mappedLocation.addressLine1 ?: "",
            addressLine2 = mappedLocation.addressLine2,
            actionIcon = R.drawable.ic_outline_map_pin,
            iconDrawable = R.drawable.ic_direction,
            iconTintColor = requireContext().resolveAttrColor(R.attr.dark),
            textStyle = R.style.TextAppearance_Rocket_Body_SemiBold,
            onClickListener = {
                // Opens the location's coordinates in a map app
                val coordinate = mappedLocation.coordinate
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("geo:0,0?q=${coordinate.latitude},${coordinate.longitude}"),
                    ),
                )
            },
        )

        val contentDescription =
            getString(
                R.string.map_navigation_context_description,
                mappedLocation.addressLine1,
                mappedLocation.addressLine2,
            )

        val talkBackLabel = getString(R.string.map_navigation_talk_back)

        viewBinding.addressDetails.apply {
            this.contentDescription = contentDescription
            talkBackLabel?.let {
                setTalkBackLabel(talkBackLabel)
            }
        }

        // The location is captured once, so every tap selects the location this screen was opened
        // with.
        val location = detailsBundle.model
        viewBinding.setActiveLocationButton.setOnClickListener {
            viewModel.selectLocation(location)
        }

        viewModel.resultFlow.observe(viewLifecycleOwner) { collectionDetails ->
            viewBinding.collectionDetails = collectionDetails
        }
        viewModel.locationStateFlow.collectWithLifecycle(viewLifecycleOwner) { state ->
            viewBinding.state = state
        }
        // Any navigation emission closes this screen.
        viewModel.navigationFlow.collectWithLifecycle(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // While loading, the select button is disabled, so a second selection cannot start until
        // the current one ends.
        viewModel.loadingFlow.collectWithLifecycle(viewLifecycleOwner) { isLoading ->
            viewBinding.setActiveLocationButton.isEnabled = !isLoading
        }
        // An error opens a retry dialog that repeats the selection of this screen's location.
        viewModel.errorFlow.collectWithLifecycle(viewLifecycleOwner) { error ->
            showRetryDialog(detailsBundle.model, error.title, error.message)
        }
        viewModel.snackbarFlow.collectWithLifecycle(viewLifecycleOwner) { message ->
            Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * The campaign lookup uses the mapped location id and brand.
     */
    fun refreshLocation() {
        val details = CnCLocationMapper.toDetails(detailsBundle.model)
        viewModel.loadCampaigns(
            locationId = details.locationId,
            brandId = details.brand,
        )
    }

    private fun showRetryDialog(
        cnCLocation: CnCLocation,
        title: String,
        message: String,
    ) {
        val dialog =
            ThemedAlertDialogBuilder(
                requireContext(),
                R.style.ShapeAppearanceOverlay_AlertDialogRounded,
            ).create()
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.try_again),
        ) { _, _ ->
            dialog.dismiss()
            viewModel.selectLocation(cnCLocation)
        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.dialog_cancel)) { _, _ ->
            dialog.dismiss()
        }
        // The dialog is not cancelable, so it closes only through its two buttons.
        dialog.setCancelable(false)
        dialog.show()
        // Button colours are set after show() because the dialog's buttons exist only once it is
        // shown.
        val buttonColor = ContextCompat.getColor(requireContext(), R.color.Brand1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor)
    }
}
