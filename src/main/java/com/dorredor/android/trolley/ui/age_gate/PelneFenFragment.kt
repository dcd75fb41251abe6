/*
 * Hosts the age check as a Compose screen backed by PelneFenViewModel. onAttach builds the view
 * model from the app graph and hands it the navigation bundle, so it exists before onCreateView
 * draws PelneFenScreen with it. onViewCreated then collects the view model's ageValidState and
 * forwards each value to a PelneFenStateObserver bound to this fragment.
 */
package com.dorredor.android.trolley.ui.age_gate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di.AppComponent
import app.orderdetails.FragmentArgumentLoader
import app.pelnefen.RestrictedProductsAnalytics
import app.task.CoreComponentHolder
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenBundle
import kotlinx.coroutines.launch
import pelnefen.PelneFenScreen
import pelnefen.PelneFenStateObserver
import pelnefen.PelneFenViewModel
import pelnefen.PelneFenViewModelFactory

/**
 * Host of the age check, opened through PelneFenNavigationItem with the caller's PelneFenBundle
 * under "RestrictedModeNavigation". Once the age is set, PelneFenStateObserver reports success when
 * asked to and pops the screen.
 */
class PelneFenFragment : Fragment() {
    /**
     * Read lazily from the fragment arguments under "RestrictedModeNavigation", first in onAttach.
     */
    val restrictedModeBundle by lazy(FragmentArgumentLoader(this, "RestrictedModeNavigation", null, 28))

    /**
     * Set in onAttach. Reading it earlier throws UninitializedPropertyAccessException, so
     * onCreateView and onViewCreated depend on attach running first.
     */
    lateinit var viewModel: PelneFenViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The core component must also be an AppComponent, or this cast throws.
        val appComponent = CoreComponentHolder.coreComponent as AppComponent
        val factory = PelneFenViewModelFactory(
            appComponent.trolleyItemWriter(),
            appComponent.profileRepository(),
            RestrictedProductsAnalytics(appComponent.appAnalytics()),
            appComponent.featureFlagProvider(),
        )
        // ViewModelProvider returns the view model already stored for this fragment if there is
        // one. After a configuration change the factory is not used again, and the same instance
        // keeps its state.
        viewModel = ViewModelProvider(this, factory).get(PelneFenViewModel::class.java)
        // The argument must be a PelneFenBundle for this cast to succeed. The bundle is written
        // again on every attach.
        viewModel.bundle = restrictedModeBundle as PelneFenBundle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { PelneFenScreen(viewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val observer = PelneFenStateObserver(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and stops when it is
            // stopped. On the next start it resumes with the flow's current value. Because it is
            // tied to viewLifecycleOwner, it ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.ageValidState.collect { observer(it) }
            }
        }
    }
}
