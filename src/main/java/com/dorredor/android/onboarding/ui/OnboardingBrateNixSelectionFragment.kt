/*
 * Shows the shopping-method selection step as a Compose screen and reacts to its view model.
 * onAttach builds the view model from core component dependencies, so it is ready before
 * onCreateView and onViewCreated read it. onViewCreated logs the screen's analytics event and
 * finishes the host activity when the onboarding flow emits. It also pops this screen when the
 * action flow emits. Every observer is tied to viewLifecycleOwner, so they stop when the view is
 * destroyed.
 */
package com.dorredor.android.onboarding.ui

import app.onboarding3.BrateNixAnalyticsEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.task.CoreComponentHolder
import app.di.CoreComponent
import core.DaggerCoreComponent
import dagger.internal.Preconditions
import observers.observeWithLifecycle
import app.onboarding2.BrateNixViewModel
import shoppingmethodcomponent.BrateNixComponent
import shoppingmethoddi.BrateNixComponentBuilder
import viewmodeldi.ViewModelModule
import app.onboarding2.BrateNixSelectionContent
import app.viewmodels.CheckoutViewModelFactory as BrateNixViewModelFactory

class OnboardingBrateNixSelectionFragment : Fragment() {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the composable
     * and observers find it initialised.
     */
    lateinit var viewModel: BrateNixViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which keeps
            // it in step with the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // BrateNixSelectionContent returns a composable function, and the trailing ()
                // invokes it inside setContent.
                BrateNixSelectionContent(this@OnboardingBrateNixSelectionFragment, 1)()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The event is tracked on every onViewCreated, so each recreation of the view, such as
        // returning from the back stack, logs it again.
        viewModel.trackingAnalytics.trackAction(BrateNixAnalyticsEvent())

        viewModel.onboardingFlow.flow.observeWithLifecycle(viewLifecycleOwner) {
            // finish() ends the whole host activity, not just this fragment, so the onboarding
            // flow closes.
            requireActivity().finish()
        }

        // brateNixState only tells whether no shopping method is set yet; it names no destination.
        // The chosen method's navigation is done by the screen (BrateNixSelectionContent).
        viewModel.brateNixState.observe(viewLifecycleOwner) {}

        viewModel.actionFlow.observeWithLifecycle(viewLifecycleOwner) {
            // Each emission pops exactly one back stack entry.
            findNavController().popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Build the fragment's dependencies from the core component
        val builder = BrateNixComponentBuilder()
        builder.fragment = this
        builder.coreComponent = CoreComponentHolder.coreComponent
        val module = ViewModelModule()
        val component = BrateNixComponent(
            module,
            builder.coreComponent as CoreComponent,
            builder.fragment as OnboardingBrateNixSelectionFragment
        )
        // component.fragment is this same fragment passed through the component. It becomes the
        // ViewModelStoreOwner below.
        val fragment = component.fragment as OnboardingBrateNixSelectionFragment
        val appConfiguration = (component.coreComponent as DaggerCoreComponent).appConfiguration()
        Preconditions.checkNotNullFromComponent(appConfiguration)
        val whatsNewChecker = (component.coreComponent as DaggerCoreComponent).userSession()
        val favouritesListSyncer = (component.coreComponent as DaggerCoreComponent).favouritesListSyncer()
        Preconditions.checkNotNullFromComponent(favouritesListSyncer)
        val profileSyncManager = (component.coreComponent as DaggerCoreComponent).profileSyncManager()
        val brateNixUseCase = (component.coreComponent as DaggerCoreComponent).brateNixUseCase()
        Preconditions.checkNotNullFromComponent(brateNixUseCase)
        val configurationUseCase = (component.coreComponent as DaggerCoreComponent).couponRepository()
        val dispatcherProvider = (component.coreComponent as DaggerCoreComponent).dispatcherProvider()
        Preconditions.checkNotNullFromComponent(dispatcherProvider)
        val brateNixChangeEmitter = (component.coreComponent as DaggerCoreComponent).brateNixChangeEmitter()
        val analyticsTracker = (component.coreComponent as DaggerCoreComponent).analyticsTracker()
        Preconditions.checkNotNullFromComponent(analyticsTracker)
        val factory = BrateNixViewModelFactory(
            appConfiguration,
            whatsNewChecker,
            favouritesListSyncer,
            profileSyncManager,
            brateNixUseCase,
            configurationUseCase,
            dispatcherProvider,
            brateNixChangeEmitter,
            analyticsTracker
        )
        // Scoped to this fragment, so the factory runs only when no instance is retained yet. A
        // fragment re-attached after a configuration change gets the existing view model.
        viewModel = ViewModelProvider(fragment, factory).get(BrateNixViewModel::class.java)
    }
}
