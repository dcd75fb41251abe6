/*
 * Shows the splash step's sign-in content and lets its view model's navigator decide where
 * onboarding goes next. onAttach builds the view model straight from the core component with a
 * generic ComponentBuilder, without a fragment-specific component. onViewCreated subscribes to the
 * navigator's flow first and then asks for the third step. Each resulting event either navigates
 * within the app through its navigation item or starts the target activity and finishes this one.
 */
package com.dorredor.android.onboarding.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.onboarding4.OnboardingRouteAction
import app.onboarding4.OnboardingWhatsNewAction
import app.ui.helpers.navigate
import builders.ComponentBuilder
import app.task.CoreComponentHolder
import app.di.CoreComponent
import core.DaggerCoreComponent
import dagger.internal.Preconditions
import observers.observeWithLifecycle
import app.onboarding2.OnboardingNavigationViewModel
import app.onboarding4.OnboardingStepStates
import viewmodelfactory.OnboardingSplashViewModelFactory

class OnboardingSplashFragment : Fragment() {

    /**
     * Set in onAttach, so it is initialised before onCreateView and onViewCreated run.
     */
    private lateinit var viewModel: OnboardingNavigationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content = signInContent)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each step emitted by the navigator becomes a navigation. The observer is registered
        // before the request below is made.
        // A step is the what's-new screen's navigation item or, once onboarding is done, the main
        // screen's intent (handled as the what's-new screen handles them).
        viewModel.navigator.flow.observeWithLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                is OnboardingWhatsNewAction ->
                    navigate(event.navigationItem.requestCode, event.navigationItem.extras, null as java.util.HashMap<*, *>?)
                is OnboardingRouteAction -> activity?.let { activity ->
                    activity.startActivity(event.target.intent)
                    // Finishing after startActivity removes the onboarding activity from the task,
                    // so pressing back from the target does not return here. Nothing happens when
                    // the fragment has no activity.
                    activity.finish()
                }
            }
        }

        // The step is requested on every onViewCreated, so recreating the view asks the navigator
        // again.
        viewModel.navigator.navigateTo(OnboardingStepStates.THIRD_STEP)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Build the fragment's dependencies from the core component
        val builder = ComponentBuilder()
        builder.host = this
        builder.coreComponent = CoreComponentHolder.coreComponent
        // Both casts throw ClassCastException if the holder or host is of another type.
        val coreComponent = builder.coreComponent as CoreComponent
        val fragment = builder.host as OnboardingSplashFragment
        val appConfiguration = (coreComponent as DaggerCoreComponent).appConfiguration()
        Preconditions.checkNotNullFromComponent(appConfiguration)
        val onboardingUseCase = (coreComponent as DaggerCoreComponent).whatsNewChecker()
        val dispatcherProvider = (coreComponent as DaggerCoreComponent).dispatcherProvider()
        Preconditions.checkNotNullFromComponent(dispatcherProvider)
        val factory = OnboardingSplashViewModelFactory(appConfiguration, onboardingUseCase, dispatcherProvider)
        // Scoped to this fragment, so a retained instance is reused and the factory runs only for
        // the first one.
        viewModel = ViewModelProvider(fragment, factory).get(OnboardingNavigationViewModel::class.java)
    }
}
