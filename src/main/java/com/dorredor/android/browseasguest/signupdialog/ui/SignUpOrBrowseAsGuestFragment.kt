/*
 * Shows a Compose-drawn dialog offering sign-in or guest browsing. onAttach builds the view model
 * from the BrowseAsGuestItemBundle argument and services from CoreComponentHolder. onCreateView
 * then renders BrowseAsGuestScreen against that view model, and onViewCreated logs the popup as
 * shown and collects the view model's events. Because onAttach runs before the view callbacks,
 * viewModel is already set when they read it.
 */
package com.dorredor.android.browseasguest.signupdialog.ui

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.DialogFragment
import com.dorredor.android.core_navigation.navitems.BrowseAsGuestItem
import app.task.CoreComponentHolder
import flowutils.collectWithLifecycle
import app.navigation5.BrowseAsGuestViewModel
import app.navigation5.BrowseAsGuestViewModelFactory
import app.navigation5.EventHandlerRef
import app.analytics.products.TrackingHolder

/**
 * Dialog offering the user to sign in or to browse as a guest.
 */
class SignUpOrBrowseAsGuestFragment : DialogFragment() {
    /**
     * Set in onAttach; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BrowseAsGuestViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment has no arguments or if this key does not hold a
        // BrowseAsGuestItemBundle.
        val bundle =
            requireArguments().get("BrowseAsGuestBundle") as BrowseAsGuestItem.BrowseAsGuestItemBundle
        val checker = CoreComponentHolder.coreComponent.createBillingService()
        val trackingAnalytics = CoreComponentHolder.coreComponent.cartStore()

        val factory =
            BrowseAsGuestViewModelFactory(bundle,
                checker,
                TrackingHolder(trackingAnalytics),
                CoreComponentHolder.coreComponent.configurationRepository())
        // The factory is used only when this fragment's store has no instance yet, so after
        // recreation the existing view model, built from the original bundle, is reused.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(
            BrowseAsGuestViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                n2_2.a
            )
            setContent {
                BrowseAsGuestScreen(
                    manager = viewModel,
                    onSignInClicked = {},
                    onBrowseAsGuestClicked = {},
                )
            }
        }
    }
    /**
     * Runs each time the view is created, so the shown event is tracked again whenever the view is
     * rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trackingHolder = viewModel.trackingAnalytics
        // Reports that the sign-up / guest popup is shown
        trackingHolder.analytics.track(
            AnalyticsData(AnalyticsKind.STATE, "acmeapp:home:guest:login-signup-popup", null)
        )

        viewModel.events.collectWithLifecycle(viewLifecycleOwner, EventHandlerRef(this))
    }
}
