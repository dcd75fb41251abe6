/*
 * Shows a form for reporting an abandoned trolley: address fields, a state spinner, a
 * trolley-count stepper and a comment box with a remaining-characters counter. onAttach builds the
 * view model and the location checker. onViewCreated wires the toolbar, the spinner entries, the
 * clickable links and the listeners, and sends the view model's events to an
 * AbandonedLocationHandler. submitAbandonedTrolley reads every field, records an analytics event
 * and launches the submit coroutine in the view model's scope. updateAddress fills the same fields
 * from an Address. Both read stateArray, so they rely on onViewCreated having run first.
 */
package com.dorredor.android.more.abandonedtrolley.ui

import abandoned.AbandonedErrorText
import abandoned.AbandonedLocationHandler
import abandoned.AbandonedSubmitCoroutine
import abandoned.AbandonedViewModel
import abandoned.AbandonedViewModelFactory
import abandoned.MoreAbandonedClickListener
import abandoned.MoreAbandonedFocusListener
import app.analytics3.AnalyticContext
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.cnc.search.SearchResultCallbacks
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.dortatia.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import components.FragmentComponent
import app.task.CoreComponentHolder
import app.databinding7.TrolleyLocationFormBinding
import app.di.AppComponent
import app.analytics.events.AbandonedTrolleySubmitEvent
import toolbars.bindToolbarNavigation
import format.formatRemainingCharacters
import java.net.URI
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import spannable.SpannableTextOnClickListener
import app.locationtracking.LocationServicesChecker
import androidx.navigation.fragment.findNavController
import api.AbandonedTrolleyApi
import app.trolley5.AbandonedTrolleyRepositoryImpl

class MoreAbandonedFragment : DataBindingFragment<TrolleyLocationFormBinding>(), SpannableTextOnClickListener {
    override fun layoutId(): Int = R.layout.more_abandoned_trolley

    lateinit var viewModel: AbandonedViewModel
    lateinit var locationServicesChecker: LocationServicesChecker
    lateinit var locationInfo: Location

    /**
     * Returned by getOrEmpty for null or blank address parts, so setText always receives a
     * non-null string.
     */
    val emptyValue = ""
    /**
     * Null until onViewCreated, and stays null if the fragment has no context at that point.
     */
    var contextHelper: FusedLocationProviderClient? = null

    /**
     * Filled in onViewCreated and also given to the spinner, so a spinner position is a valid
     * index into this array.
     */
    lateinit var stateArray: Array<String>
    /**
     * Each lazy holds an AbandonedErrorText built with this fragment and a different index, and is
     * created only on first access.
     */
    val trolleyLazy = lazy(AbandonedErrorText(this, 1))
    val helpLazy = lazy(AbandonedErrorText(this, 2))
    val storeLazy = lazy(AbandonedErrorText(this, 0))
    /**
     * registerForActivityResult must run while the fragment is being constructed, before it
     * reaches the created state, so the launcher is set up in a property initializer.
     */
    // The location-settings prompt: once the user turns location on, the lookup runs again.
    val locationPermissionLauncher = registerForActivityResult(StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            locationServicesChecker.checkAvailability(activity)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the screen's dependencies by hand from the core component.
        val component = FragmentComponent(CoreComponentHolder.coreComponent, this)
        val appComponent = component.coreComponent as AppComponent

        val networkManager = appComponent.api(AbandonedTrolleyApi::class.java)
        val errorHandler = appComponent.errorMapper()
        val abandonedTrolleyRepository = AbandonedTrolleyRepositoryImpl(networkManager, errorHandler)
        val analyticsTracker = appComponent.trackingAnalytics()
        val appMessageRepository = appComponent.appVersioningUseCase()
        val abandonedViewModelFactory = AbandonedViewModelFactory(
            abandonedTrolleyRepository,
            analyticsTracker,
            appMessageRepository
        )
        // The provider is scoped to this fragment, so a re-attach gets the existing view model
        // back; the factory runs only when none exists yet.
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment as MoreAbandonedFragment, abandonedViewModelFactory)
            .get(AbandonedViewModel::class.java) as AbandonedViewModel

        // Built after viewModel is assigned because it reads viewModel.trackingAnalytics.
        locationServicesChecker =
            LocationServicesChecker(SearchResultCallbacks(this, viewModel.trackingAnalytics, AnalyticContext.STORE_FINDER, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            toolbar.bindToolbarNavigation(findNavController())

            stateArray = resources.getStringArray(R.array.abandoned_state)
            stateSpinner.setEntries(stateArray)

            // A null context leaves the client null rather than throwing.
            contextHelper = context?.let { LocationServices.getFusedLocationProviderClient(it) }

            description.setSpannableTextOnClickListener(this@MoreAbandonedFragment)
            val config = viewModel.appVersioningUseCase.configRepository.configFlow.value
            // Falls back to the bundled number when the config value is null or has no trolley
            // URL.
            val phnUrl = config?.urls?.trolley ?: "tel:1800000000"
            // java.net.URI throws URISyntaxException for a malformed string, and that would abort
            // view setup.
            description.setClickableTextUrls(listOf(URI(phnUrl)))
            disclaimer.setSpannableTextOnClickListener(this@MoreAbandonedFragment)
            disclaimer.setClickableTextUrls(listOf(URI(viewModel.appVersioningUseCase.getPrivacyUrl())))

            trolleyLocationLabel.setOnClickListener(MoreAbandonedClickListener(this@MoreAbandonedFragment, 0))

            viewModel.events.observe(viewLifecycleOwner, Observer(AbandonedLocationHandler(this@MoreAbandonedFragment, 1)))

            inputPostCode.onFocusChangeListener = MoreAbandonedFocusListener(this@MoreAbandonedFragment, 0)
            inputStreetName.onFocusChangeListener = MoreAbandonedFocusListener(this@MoreAbandonedFragment, 1)
            inputSuburb.onFocusChangeListener = MoreAbandonedFocusListener(this@MoreAbandonedFragment, 2)

            inputComments.doAfterTextChanged {
                updateCommentsCounter()
            }
            // Runs once before any typing so the counter shows the full limit straight away.
            updateCommentsCounter()

            submitButton.setOnClickListener(MoreAbandonedClickListener(this@MoreAbandonedFragment, 1))
        }
    }

    fun submitAbandonedTrolley() {
        val latitude: Double
        val longitude: Double
        // If no location has been stored, the report is sent with coordinates 0.0, 0.0.
        if (::locationInfo.isInitialized) {
            latitude = locationInfo.latitude
            longitude = locationInfo.longitude
        } else {
            latitude = 0.0
            longitude = 0.0
        }
        val abandonedViewModel = viewModel
        val streetNumber = viewBinding.inputStreetNumber.text.toString()
        val streetName = viewBinding.inputStreetName.text.toString()
        val suburb = viewBinding.inputSuburb.text.toString()
        // The selected position indexes the same array the spinner was given, so the state text
        // matches what the user sees.
        val state = stateArray[viewBinding.stateSpinner.selectedItemPosition]
        val postCode = viewBinding.inputPostCode.text.toString()
        val trolleyCount = (viewBinding.stepperView.stepper as StepperView).value
        val comments = viewBinding.inputComments.text.toString()
        // The event is tracked before the launch, so it is recorded whether or not the request
        // later succeeds.
        abandonedViewModel.trackingAnalytics.track(AbandonedTrolleySubmitEvent(state))
        // Running in viewModelScope lets the request outlive the view, and it is cancelled only
        // when the view model is cleared.
        abandonedViewModel.viewModelScope.launch(
            block = AbandonedSubmitCoroutine(
                abandonedViewModel,
                latitude,
                longitude,
                streetNumber,
                streetName,
                suburb,
                state,
                postCode,
                trolleyCount,
                comments
            )
        )
    }

    fun updateCommentsCounter() {
        val maxLength = resources.getInteger(R.integer.default_comments_length)
        // Null text counts as zero characters; for example, a limit of 250 with 40 characters
        // typed leaves 210.
        val remaining = maxLength - (viewBinding.inputComments.text?.length ?: 0)
        val counterText = formatRemainingCharacters(resources, remaining)
        viewBinding.commentCount.text = counterText
    }

    fun updateAddress(
        address: Address
    ) {
        // Missing or blank parts become empty strings, so values from an earlier fill or from
        // typing are overwritten.
        viewBinding.inputPostCode.setText(address.postalCode.getOrEmpty())
        viewBinding.inputStreetNumber.setText(address.subThoroughfare.getOrEmpty())
        viewBinding.inputStreetName.setText(address.thoroughfare.getOrEmpty())
        viewBinding.inputSuburb.setText(address.locality.getOrEmpty())

        val adminArea = address.adminArea
        if (!adminArea.isNullOrBlank()) {
            // Matching ignores case, and the first matching entry is selected and returns early,
            // which skips the reset below.
            for (i in stateArray.indices) {
                if (stateArray[i]
                        .equals(adminArea, true)
                ) {
                    viewBinding.stateSpinner.setSelectedPosition(i)
                    return
                }
            }
        }

        // Reached when adminArea is null or blank or matches no entry, so the spinner goes back to
        // its first entry.
        viewBinding.stateSpinner.setSelectedPosition(0)
    }

    private fun String?.getOrEmpty(): String {
        // Both null and blank give emptyValue; any other string is returned unchanged.
        return if (this == null || this.isNullOrBlank()) {
            emptyValue
        } else {
            this.toString()
        }
    }

    companion object {
        const val initialFlag = 0

        // Shows the field's error while its text doesn't match the pattern.
        @JvmStatic
        fun validateInput(input: TextInputEditText, regex: String, errorMessage: String): Boolean {
            // Pattern.matches needs the whole text to match; for example, "\\d{4}" accepts "3000"
            // but rejects "30001".
            val matches = Pattern.matches(regex, input.text.toString())
            // The cast relies on the edit text sitting two levels inside a TextInputLayout, and
            // throws ClassCastException otherwise.
            val layout = input.parent.parent as TextInputLayout
            // A match turns the error off, which also clears any earlier message; the message is
            // set only on a mismatch.
            layout.isErrorEnabled = !matches
            if (!matches) {
                layout.error = errorMessage
            }
            return matches
        }
    }

}
