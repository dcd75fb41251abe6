/*
 * Shows one click-and-collect location's details and lets the user make it the active location.
 * onAttach builds the view model from the core component, so it must run before onViewCreated and
 * onResume use viewModel. onViewCreated fills the views from the mapped location and subscribes to
 * the view model's flows. onResume reloads the details and validates the zip code every time the
 * screen comes back. Work runs in viewModelScope through coroutine helper objects, and results
 * come back through the flows to LocationDetailsObserver and LocationSelectionObserver, which
 * receive this fragment.
 */
package com.dorredor.android.click_and_collect.details.ui

import app.shoppinglist.dao.setAccessibilityHint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.clickcollect.CollectLocationViewModel
import app.clickcollect.CollectLocationViewModelFactory
import app.clickcollect.ConfirmLocationChangeCoroutine
import app.clickcollect.LoadLocationDetailsCoroutine
import app.clickcollect.LocationDetailsObserver
import app.clickcollect.LocationSelectionObserver
import app.clickcollect.ValidateZipCodeCoroutine
import com.dorredor.android.click_and_collect.details.domain.CnCLocationMapper
import com.dorredor.android.click_and_collect.details.navigation_items.CnCLocationDetailNavigationItem
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.google.android.material.snackbar.Snackbar
import ui.databinding.ClickCollectDetailsBindingBase
import app.task.CoreComponentHolder
import app.locations.LocationRepository
import app.trolley.repository.LocalTrolleyCrudUseCaseImpl
import com.google.android.play.core.assetpacks.z0_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import flowutils.collectWithLifecycle
import kotlinx.coroutines.launch

class CnCLocationDetailsFragment : DataBindingFragment<ClickCollectDetailsBindingBase>() {
    override fun layoutId(): Int = R.layout.cnc_location_details_fragment

    /**
     * Assigned in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CollectLocationViewModel

    /**
     * Cast lazily from the "locationDetails" argument that CnCLocationDetailNavigationItem puts in
     * its extras. A missing or differently typed argument throws on first access.
     */
    private val locationDetailsArg by lazy {
        requireArguments().get("locationDetails") as CnCLocationDetailNavigationItem.CnCDetailsBundle
    }
    /**
     * Public read-only access to the argument for callers outside the fragment.
     */
    val detailsBundle get() = locationDetailsArg

    /**
     * Throws on first access if the arguments lack a Boolean "isFullScreen" entry.
     */
    private val isFullScreenArg by lazy { requireArguments().get("isFullScreen") as Boolean }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val coreComponent = CoreComponentHolder.coreComponent
        val viewModelFactory =
            CollectLocationViewModelFactory(
                LocationRepository(coreComponent.cncRepository()),
                coreComponent.dispatcherProvider(),
                coreComponent.trackingAnalytics(),
                coreComponent.identityAnalytics(),
                coreComponent.profileSyncManager(),
                LocalTrolleyCrudUseCaseImpl(coreComponent.trolleyRepositoryImpl()),
                coreComponent.brateNixUseCase(),
            )

        // Using this fragment as the owner scopes the view model to the fragment, so it survives
        // configuration changes but is cleared when the fragment is destroyed.
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            ).get(CollectLocationViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the details are reloaded after returning
        // from another screen.
        refreshLocation()
        // A location without a fulfillment store still gets validated, using an empty store id
        // rather than skipping the check.
        val storeId = detailsBundle.model.fulfillmentStore
                ?.storeId
                ?: ""
        viewModel.viewModelScope.launch { ValidateZipCodeCoroutine(viewModel, storeId)() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // In full-screen presentation the bottom navigation bar is hidden.
        viewBinding.bottomNavBar.isVisible = !isFullScreenArg
        viewBinding.toolbar.setupWithNavController(findNavController())
        // Set before the click listener and the collectors below are registered.
        viewModel.detailsBundle = detailsBundle
        val mappedLocation = CnCLocationMapper.toDetails(detailsBundle.model)
        viewBinding.locationName.text = mappedLocation.locationName
        // Builds "distance | description", or just the distance when there is no description. For
        // example, "1.2 km" and "Ready in 2 hours" give "1.2 km | Ready in 2 hours".
        val locationDescBuilder = StringBuilder().append(mappedLocation.distance)
        if (mappedLocation.collectionDescription != null) {
            locationDescBuilder.append(" | ${mappedLocation.collectionDescription}")
        }
        viewBinding.locationDescription.text = locationDescBuilder
        // A missing first address line shows as an empty title. The direction callback centres the
        // geo URI at 0,0 and passes the coordinates as the query, for example geo:0,0?q=51.5,-0.1.
        viewBinding.addressDetails.bind(
            title = mappedLocation.addressLine1 ?: "",
            description = mappedLocation.addressLine2,
            icon = R.drawable.ic_outline_map_pin,
            endIcon = R.drawable.ic_direction,
            tintColor = z0_2.N(requireContext(), R.attr.dark),
            titleTextAppearance = R.style.TextAppearance_Rocket_Body_SemiBold,
            callback = {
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

        // TalkBack reads both address lines through this content description, and the
        // accessibility hint set below announces the action.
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
                setAccessibilityHint(talkBackLabel)
            }
        }

        val location = detailsBundle.model
        // Each tap launches a new confirmation in viewModelScope, so the request keeps running
        // even if the view is destroyed while it is in flight.
        viewBinding.setActiveLocationButton.setOnClickListener {
            viewModel.viewModelScope.launch { ConfirmLocationChangeCoroutine(viewModel, location)() }
        }

        // Observed as LiveData bound to the view lifecycle, so updates stop when the view is
        // destroyed even though the fragment remains.
        viewModel.resultFlow.observe(viewLifecycleOwner) { collectionDetails ->
            LocationDetailsObserver(this, 0)(collectionDetails)
        }
        // Each collector passes its value to a LocationDetailsObserver, which is chosen by its
        // integer argument.
        viewModel.locationStateFlow.collectWithLifecycle(viewLifecycleOwner) { state ->
            LocationDetailsObserver(this, 3)(state)
        }
        // A selection result leaves the search flow; a failed one opens the retry dialog.
        viewModel.navigationFlow.collectWithLifecycle(viewLifecycleOwner) {
            LocationSelectionObserver(this)(it)
        }
        // Shows the "my location" indicator when this is already the active location.
        viewModel.loadingFlow.collectWithLifecycle(viewLifecycleOwner) { isLoading ->
            LocationDetailsObserver(this, 2)(isLoading)
        }
        // The select button shows while the location can still be selected.
        viewModel.errorFlow.collectWithLifecycle(viewLifecycleOwner) { error ->
            LocationDetailsObserver(this, 1)(error)
        }
        viewModel.snackbarFlow.collectWithLifecycle(viewLifecycleOwner) { message ->
            LocationDetailsObserver(this, 4)(message)
        }
    }

    /**
     * Maps the model only to get its location id and brand, then loads the full details for that
     * pair in viewModelScope.
     */
    fun refreshLocation() {
        val details = CnCLocationMapper.toDetails(detailsBundle.model)
        viewModel.viewModelScope.launch {
            LoadLocationDetailsCoroutine(viewModel, details.locationId, details.brand)()
        }
    }

    /**
     * Builds a dialog whose positive button dismisses it and retries viewModel.selectLocation with
     * the same location. The negative button only dismisses it.
     */
    fun showRetryDialog(
        cnCLocation: CnCLocation,
        title: String,
        message: String,
    ) {
        val dialog =
            MaterialAlertDialogBuilder(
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
        // Not cancelable, so neither a back press nor a tap outside closes it; the user has to
        // press one of the two buttons.
        dialog.setCancelable(false)
        dialog.show()
        // The button colours are set only after show(), because AlertDialog creates its buttons
        // when it is shown and getButton returns null before that.
        val buttonColor = ContextCompat.getColor(requireContext(), R.color.Brand1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor)
    }
}
