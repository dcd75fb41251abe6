/*
 * Implements the login and sign-up step of onboarding as a Compose screen whose wording and
 * analytics depend on the shopping method passed in the arguments. onAttach reads brateNixType and
 * loginFlowBundle from the arguments and hands both through the fragment component into the view
 * model factory. onViewCreated keeps the authorization observer collected while started. It turns
 * each view model event into a navigation, an authorization request to the host activity, a back
 * navigation or a snackbar. It finishes the activity when the onboarding flow emits and pops this
 * screen when the state flow emits.
 */
package com.dorredor.android.onboarding.ui

import app.onboarding3.LoginSignupAnalyticsEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import android.os.Parcelable
import app.loyalty.Brand
import app.onboarding2.AuthorizeActivity
import app.onboarding2.ChangeEvent
import app.onboarding2.NavigateEvent
import app.onboarding2.SnackBarEvent
import app.onboarding2.SnackBarSuccessEvent
import app.ui.helpers.navigate
import com.google.android.material.snackbar.Snackbar
import com.dorredor.android.core_auth_legacy.IAuthorizerActivity
import com.dorredor.android.core_usecase.authorization.AuthOnboardingLocation
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.dortatia.R
import app.task.CoreComponentHolder
import app.di.CoreComponent
import core.DaggerCoreComponent
import dagger.internal.Preconditions
import fragmentdi.OnboardingLoginComponentBuilder
import loginflow.LoginFlowEvent as LoginFlowBundle
import logindi.OnboardingLoginComponent
import observers.observeWithLifecycle
import app.onboarding2.OnboardingViewModel as OnboardingLoginViewModel
import app.shopping6.BrateNixType
import viewmodeldi.ViewModelModule
import app.viewmodels.BrateNixViewModelFactory as OnboardingLoginViewModelFactory

class OnboardingLoginFragment : Fragment() {

    lateinit var viewModel: OnboardingLoginViewModel

    /**
     * Read once on first access. A null arguments bundle or a missing key casts null to a non-null
     * type and throws NullPointerException, and a value of another type throws ClassCastException.
     */
    private val brateNixType: BrateNixType by lazy {
        arguments?.getSerializable("brateNixType") as BrateNixType
    }

    /**
     * Read as a plain Parcelable and then cast, so the same rules apply: absent means
     * NullPointerException, wrong type means ClassCastException.
     */
    private val loginFlowBundle: LoginFlowBundle by lazy {
        arguments?.getParcelable<Parcelable>("loginFlowBundle") as LoginFlowBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only INSTORE gets the skip label; every other type, including any added later, gets the
        // cancel label. The label is chosen again on each view creation.
        val loginFiller = if (brateNixType == BrateNixType.INSTORE) {
            getString(R.string.skip_this_step)
        } else {
            getString(R.string.cancel_this_step)
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // viewModel was set in onAttach, so it is initialised by the time the composable
                // reads it.
                LoginFragmentComposable(loginFiller, viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // launchWhenStarted pauses collection while the view lifecycle is below STARTED and
        // cancels it when the view is destroyed. The flow is collected only so that it runs, and
        // each value is discarded.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.authorizationObserver.collect {}
        }

        viewModel.eventFlow.observeWithLifecycle(viewLifecycleOwner) {
            // The when is used as a statement, so an event matching no branch does nothing.
            when (it) {
                is NavigateEvent -> navigate(it.navigationItem.requestCode, it.navigationItem.extras, it.navigationItem.params)
                // The cast requires the host activity to implement IAuthorizerActivity, otherwise
                // it throws ClassCastException. The request always uses AuthOnboardingLocation and
                // Brand.COLES.
                AuthorizeActivity -> (requireActivity() as IAuthorizerActivity).fetchAuthorization(
                    AuthorizationRequestData(requestLocation = AuthOnboardingLocation, brand = Brand.COLES)
                )
                ChangeEvent -> findNavController().navigateUp()
                // Both snackbars are shown only while the fragment has a view. A null view skips
                // them silently.
                SnackBarSuccessEvent -> view?.let { Snackbar.make(it, getString(R.string.coles_auth_successful_message), Snackbar.LENGTH_SHORT).show() }
                SnackBarEvent -> view?.let { Snackbar.make(it, getString(R.string.coles_auth_unsuccessful_message), Snackbar.LENGTH_SHORT).show() }
            }
        }

        viewModel.onboardingFlow.flow.observeWithLifecycle(viewLifecycleOwner) {
            requireActivity().finish()
        }

        // The login step is optional when shopping in store
        when (brateNixType) {
            // INSTORE is tracked as "optional"; any other shopping method is tracked as
            // "mandatory". This runs on every view creation.
            BrateNixType.INSTORE -> viewModel.trackingAnalytics.trackAction(LoginSignupAnalyticsEvent("optional"))
            else -> viewModel.trackingAnalytics.trackAction(LoginSignupAnalyticsEvent("mandatory"))
        }

        viewModel.stateFlow.observeWithLifecycle(viewLifecycleOwner) {
            // Each stateFlow emission pops one back stack entry.
            findNavController().popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the lazy properties here forces argument parsing during attach, so missing or
        // mistyped arguments fail before any view is created.
        val methodType = brateNixType
        val flowBundle = loginFlowBundle
        // Build the fragment's dependencies from the core component
        val builder = OnboardingLoginComponentBuilder()
        builder.fragment = this
        builder.brateNixType = methodType
        builder.loginFlowBundle = flowBundle
        builder.coreComponent = CoreComponentHolder.coreComponent
        // The three required builder values are checked before the component is built, and the
        // fragment itself is not checked.
        Preconditions.checkBuilderRequirement(builder.brateNixType as BrateNixType, BrateNixType::class.java)
        Preconditions.checkBuilderRequirement(builder.loginFlowBundle as LoginFlowBundle, LoginFlowBundle::class.java)
        Preconditions.checkBuilderRequirement(builder.coreComponent as CoreComponent, CoreComponent::class.java)
        val module = ViewModelModule()
        val component = OnboardingLoginComponent(
            module,
            builder.coreComponent as CoreComponent,
            builder.fragment as OnboardingLoginFragment,
            builder.brateNixType as BrateNixType,
            builder.loginFlowBundle as LoginFlowBundle
        )
        val fragment = component.fragment as OnboardingLoginFragment
        val appConfiguration = (component.coreComponent as DaggerCoreComponent).appConfiguration()
        Preconditions.checkNotNullFromComponent(appConfiguration)
        val whatsNewChecker = (component.coreComponent as DaggerCoreComponent).userSession()
        val authorizationNotifier = (component.coreComponent as DaggerCoreComponent).getConsentStore()
        Preconditions.checkNotNullFromComponent(authorizationNotifier)
        val homeLayoutSyncer = (component.coreComponent as DaggerCoreComponent).getHomeLayoutSyncer()
        val dispatcherProvider = (component.coreComponent as DaggerCoreComponent).dispatcherProvider()
        Preconditions.checkNotNullFromComponent(dispatcherProvider)
        val trackingAnalytics = (component.coreComponent as DaggerCoreComponent).trackingAnalytics()
        Preconditions.checkNotNullFromComponent(trackingAnalytics)
        val identityAnalytics = (component.coreComponent as DaggerCoreComponent).identityAnalytics()
        Preconditions.checkNotNullFromComponent(identityAnalytics)
        val brateNixUseCase = (component.coreComponent as DaggerCoreComponent).brateNixUseCase()
        Preconditions.checkNotNullFromComponent(brateNixUseCase)
        // The brateNixType and loginFlowBundle taken from the component are the same values this
        // fragment read from its arguments, so the view model sees the same shopping method that
        // chose the label and analytics above.
        val factory = OnboardingLoginViewModelFactory(
            appConfiguration,
            whatsNewChecker,
            authorizationNotifier,
            homeLayoutSyncer,
            dispatcherProvider,
            trackingAnalytics,
            identityAnalytics,
            brateNixUseCase,
            component.brateNixType as BrateNixType,
            component.loginFlowBundle as LoginFlowBundle
        )
        // Scoped to this fragment, so the factory is used only when no retained instance exists.
        viewModel = ViewModelProvider(fragment, factory).get(OnboardingLoginViewModel::class.java)
    }
}
