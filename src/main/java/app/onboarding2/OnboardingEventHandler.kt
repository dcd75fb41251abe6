/*
 * Turns events from the fragment's streams into UI work on the fragment: snackbars, an
 * authorization request, navigation inside the nav graph, or a switch to another activity. Each
 * instance serves one stream through a fixed handlerType. It implements (Any) -> Unit, so it can
 * be passed wherever a function is expected, and the event type is checked only at runtime. All
 * work runs directly in invoke except the authorization call, which is deferred to the view
 * lifecycle.
 */
package app.onboarding2

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.helpers.navigate
import com.google.android.material.snackbar.Snackbar
import app.onboarding4.OnboardingNavEvent
import app.onboarding4.OnboardingRouteAction
import app.onboarding4.OnboardingWhatsNewAction
import com.dorredor.android.onboarding.ui.OnboardingWhatsNewOrTutorialFragment
import com.dorredor.android.dortatia.R

/**
 * Handles one of the fragment's event streams; [handlerType] selects which one.
 */
class OnboardingEventHandler(
    private val fragment: OnboardingWhatsNewOrTutorialFragment,
    private val handlerType: Int
) : (Any) -> Unit {

    /**
     * handlerType 0 expects an OnboardingEvent, 1 an OnboardingNavEvent and 2 a what's-new
     * navigation (NavigateToStoreSearch). A value of the wrong type throws ClassCastException.
     */
    override operator fun invoke(value: Any) {
        when (handlerType) {
            0 -> {
                val onboardingEvent = value as OnboardingEvent
                onboardingEvent.apply {
                    when (onboardingEvent) {
                        SnackBarSuccessEvent -> {
                            // If the fragment's view is already gone (null), the snackbar is
                            // skipped without error.
                            fragment.view?.let {
                                (Snackbar.make(
                                    it,
                                    fragment.getString(R.string.coles_auth_successful_message),
                                    Snackbar.LENGTH_SHORT
                                ).show())
                            }
                        }
                        SnackBarEvent -> {
                            fragment.view?.let {
                                (Snackbar.make(
                                    it,
                                    fragment.getString(R.string.coles_auth_unsuccessful_message),
                                    Snackbar.LENGTH_SHORT
                                ).show())
                            }
                        }
                        AuthorizeActivity -> {
                            // launchWhenStarted holds the fetch until the view lifecycle is at
                            // least STARTED and cancels it when the view is destroyed, so the
                            // activity cast runs only while the view exists.
                            fragment.viewLifecycleOwner.lifecycleScope
                                .launchWhenStarted { AuthorizeActivitySuspendAction(fragment)() }
                        }
                        is NavigateEvent -> {
                            fragment.navigate(
                                onboardingEvent.navigationItem.requestCode,
                                onboardingEvent.navigationItem.extras,
                                onboardingEvent.navigationItem.params
                            )
                        }
                        ChangeEvent -> {
                            // Pops one destination off the back stack; when there is nothing to
                            // pop, navigateUp returns false and that result is ignored.
                            fragment.findNavController().navigateUp()
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                val navEvent = value as OnboardingNavEvent
                when (navEvent) {
                    is OnboardingWhatsNewAction -> {
                        // Unlike the NavigateEvent case, no params are passed here.
                        fragment.navigate(
                            navEvent.navigationItem.requestCode,
                            navEvent.navigationItem.extras,
                            null as java.util.HashMap<*, *>?
                        )
                    }
                    is OnboardingRouteAction -> {
                        // With no attached activity the event is dropped; otherwise the target
                        // intent is started before this activity finishes, so Back does not return
                        // to onboarding.
                        fragment.activity?.let { activity ->
                            activity.startActivity(navEvent.target.intent)
                            activity.finish()
                        }
                    }
                    else -> {}
                }
            }
            2 -> {
                val whatsNewEvent = value
                // Any value other than NavigateToStoreSearch is ignored here instead of throwing,
                // unlike handlerTypes 0 and 1.
                if (whatsNewEvent is NavigateToStoreSearch) {
                    fragment.navigate(
                        whatsNewEvent.navigationItem.requestCode,
                        whatsNewEvent.navigationItem.extras,
                        null as java.util.HashMap<*, *>?
                    )
                }
            }
            // dead: nothing builds kind 3 (or any other)
            else -> {}
        }
    }

}
