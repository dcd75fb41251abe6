/*
 * Shows a customer's card page in a DialogFragment built with Compose, and overrides the window to
 * full brightness while the fragment is resumed. onAttach injects the view model and records the
 * activity's current brightness. onResume applies the override, and onStop writes the recorded
 * value back. The Compose tree collects the view model's UiState and hosts a one-route NavHost
 * that shows a spinner, the card page or an error screen. The dialog closes on any view model
 * event, on either error-screen button, or when the observed route turns empty after having been
 * set.
 */
package com.dorredor.android.sydarex.customer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import au.com.sydarex.customerdetails.ui.SydarexMyCardPage
import app.sydarex.cardui.SelriTraViewModel
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexCustomerCardNavigationItem.SydarexBarcodeNavigationBundle
import theme.AppTheme
import app.extensions.observeOn as observeEvent
import app.ui.loading.DaggerSydarexCustomerCardComponent
import errorscreen.ErrorScreen
import errorstyle.ErrorScreenStyle
import app.task.CoreComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import app.locationtracking.UiFailure as Error
import app.locationtracking.LoadingState as Loading
import app.locationtracking.LoadedResult as Result
import uistate.UiState
import au.com.sydarex.designsystem.extensions.thenIf

class SydarexCustomerCardFragment: DialogFragment() {
    /**
     * Read lazily, the first time onCreate uses it. It is null when no arguments exist under this
     * key.
     */
    private val navBundle by lazy {
        arguments?.getParcelable<SydarexBarcodeNavigationBundle>("sydarexCustomerCardNavBundleKey")
    }

    /**
     * Set once in onCreate from the bundle's isDialog flag, and false when the bundle is missing.
     */
    private var showBarcode = false

    /**
     * Holds the brightness the window had when the fragment attached. onStop dereferences it with
     * !!, so it must be recorded before the first onStop.
     */
    private var originalBrightness: Float? = null

    @Inject
    lateinit var viewModel: SelriTraViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModel is lateinit, so injection must finish here before onCreateView reads it.
        DaggerSydarexCustomerCardComponent.builder()
            .coreComponent(CoreComponentHolder.coreComponent)
            .fragment(this)
            .build()
            .inject(this)
        originalBrightness = requireActivity().window.attributes.screenBrightness
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBarcode = navBundle?.isDialog ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition's lifetime to the fragment's view tree lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                cardContent(
                    viewModelState = viewModel.viewModelState,
                    onClose = ::dismiss,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passing false makes setFullBrightness apply BRIGHTNESS_OVERRIDE_FULL, and this is
        // re-applied on every resume.
        setFullBrightness(enable = false)
    }

    override fun onStop() {
        // Passing true restores the brightness recorded in onAttach each time the fragment stops.
        setFullBrightness(enable = true)
        super.onStop()
    }

    @Composable
    private fun cardContent(
        viewModelState: StateFlow<UiState>,
        onClose: () -> Unit,
    ) {
        val uiState by viewModelState.collectAsState()
        val navController = rememberNavController()
        // Kept in remembered state so the previous route survives recomposition. lastRoute is only
        // meaningful inside the collector below.
        val currentRoute = remember { mutableStateOf("") }
        var lastRoute: String? = null
        // Shown as a rounded, width-limited card when opened as a dialog
        val modifier = Modifier
            .thenIf(showBarcode, Modifier.clip(RoundedCornerShape(16)))
            .thenIf(showBarcode, Modifier.widthIn(max = 600.dp))
            .thenIf(showBarcode, Modifier.background(MaterialTheme.colors.background))
        Box(
            modifier = modifier
        ) {
            AppTheme {
                barcodeContent(
                    navController = navController,
                    uiState = uiState,
                )
            }
        }
        // Keyed on Unit, so the collector starts once and keeps running while this composable
        // stays composed.
        LaunchedEffect(Unit) {
            navController.currentBackStackEntryFlow.collect { entry ->
                lastRoute = currentRoute.value
                currentRoute.value = entry.destination.route.orEmpty()
                // Example: a route of "customer.card.barcode" followed by an empty route closes
                // the dialog. The first emission has an empty previous route, so the dialog never
                // closes on start.
                if (lastRoute?.isNotEmpty() == true && currentRoute.value.isEmpty()) {
                    onClose()
                }
            }
        }
    }

    @Composable
    fun CardContent(
        navController: NavHostController,
        uiState: UiState,
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            when (uiState) {
                is Loading -> {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                is Result<*> -> (uiState.value as CustomerDetails?)?.let { result ->
                    SydarexMyCardPage(
                        customerDetails = result,
                        onAction = { navController.popBackStack() }
                    )
                }
                is Error -> {
                    ErrorScreen(
                        exception = uiState.exception,
                        style = ErrorScreenStyle.Default,
                        onOkClicked = { dismiss() },
                        onContactUsClicked = { dismiss() }
                    )
                }
                else -> {}
            }
        }
    }

    @Composable
    private fun barcodeContent(
        navController: NavHostController,
        uiState: UiState,
    ) {
        // There is a single destination, so the card page's action pops the only entry.
        // cardContent's collector watches the route for that change.
        NavHost(
            navController = navController,
            startDestination = "customer.card.barcode"
        ) {
            composable("customer.card.barcode") {
                CardContent(
                    navController = navController,
                    uiState = uiState,
                )
            }
        }
    }
    
    private fun setFullBrightness(enable: Boolean) {
        val layoutParams = requireActivity().window.attributes
        // The attributes object is changed and then assigned back to the window, because the
        // assignment is what applies the new brightness.
        layoutParams.screenBrightness = if (enable) originalBrightness!!
        else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        requireActivity().window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed through viewLifecycleOwner, so events stop being handled once the view is
        // destroyed.
        viewModel.uiEvent.observeEvent(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the rounded card shape show instead of the default
        // dialog background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
