/*
 * Wraps one of several view model actions as a no-argument function reference. The id picks the
 * owner class, name and signature reported to FunctionReferenceImpl and also the branch that
 * invoke runs. Ids 5 to 7 describe OnboardingViewModel2 and the others SearchViewModel, and the
 * receiver must be of the type each branch casts to or the cast throws. Each branch either edits
 * searchState, sends one analytics event, or tracks and then launches a coroutine for suspend
 * work.
 */
package app.onboarding2

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound reference to a search or onboarding view model method; [id] selects
 * the method that is described to the reference and the one that is invoked.
 */
internal class OnboardingFunctionRef(
    val id: Int,
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    when (id) {
        /**
         * Ids 5, 6 and 7 map to OnboardingViewModel2; any other id, 0 included, is described as a
         * SearchViewModel member.
         */
        5, 6, 7 -> OnboardingViewModel2::class.java
        else -> SearchViewModel::class.java
    },
    when (id) {
        1 -> "onConfirmClicked"
        2 -> "trackNearestStoreScreen"
        3 -> "trackLocationGrantedButton"
        4 -> "trackLocationDeniedButton"
        // Ids 5 and 7 report the same name and signature, and invoke calls the same method for
        // both.
        5, 7 -> "onWhatsNewNextClicked"
        6 -> "onBrowseAsGuestClicked"
        else -> "onTextCleared"
    },
    when (id) {
        // Each string is a JVM descriptor with no arguments and a void return; all but id 6 carry
        // the $coles_release suffix.
        1 -> "onConfirmClicked\$coles_release()V"
        2 -> "trackNearestStoreScreen\$coles_release()V"
        3 -> "trackLocationGrantedButton\$coles_release()V"
        4 -> "trackLocationDeniedButton\$coles_release()V"
        5, 7 -> "onWhatsNewNextClicked\$coles_release()V"
        6 -> "onBrowseAsGuestClicked()V"
        else -> "onTextCleared\$coles_release()V"
    },
    0,
), Function0<Unit> {
    override fun invoke() {
        when (id) {
            // Id 0 resets the search: the text is emptied and both suggestion lists are set to
            // null.
            0 -> (receiver as SearchViewModel).searchState.update {
                it.copy(searchText = "", suburbSuggestions = null, storeSuggestions = null)
            }
            1 -> {
                val viewModel = receiver as SearchViewModel
                // With no selected location, nothing is tracked and no store is selected.
                viewModel.searchState.value.selectedLocation?.let { location ->
                    val velraLix = BrateNix.VelraLix(location)
                    // The wrapped location's store id is sent as the activeStore dimension.
                    val activeStore = velraLix.storeId
                    viewModel.trackingAnalytics.analytics.track(
                        AnalyticsData(
                            AnalyticsKind.ACTION,
                            "colesapp:guest:nearest-store:confirm",
                            mapOf("colesapp.dim.activeStore" to activeStore),
                        ),
                    )
                    // The storage writes and navigation in velraLixSelect run on the io
                    // dispatcher, not the caller's thread.
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        viewModel.velraLixSelect(velraLix)
                    }
                }
            }
            // Id 2 records a screen state event with no extra data.
            2 -> (receiver as SearchViewModel).trackingAnalytics.analytics.track(
                AnalyticsData(AnalyticsKind.STATE, "colesapp:guest:nearest-store", null),
            )
            // Ids 3 and 4 send the same event shape in the Guest context, differing only in the
            // event name, allowLocalise (1 or 0) and the permission value.
            3 -> (receiver as SearchViewModel).trackingAnalytics.analytics.track(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:location:allow",
                    mapOf(
                        "colesapp.event.allowLocalise" to 1,
                        "colesapp.dim.locationPermission" to "allowed",
                        "colesapp.dim.permissionContext" to "Guest",
                    ),
                ),
            )
            4 -> (receiver as SearchViewModel).trackingAnalytics.analytics.track(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:location:dont-allow",
                    mapOf(
                        "colesapp.event.allowLocalise" to 0,
                        "colesapp.dim.locationPermission" to "denied",
                        "colesapp.dim.permissionContext" to "Guest",
                    ),
                ),
            )
            5 -> (receiver as OnboardingViewModel2).onWhatsNewNextClicked()
            6 -> {
                val viewModel = receiver as OnboardingViewModel2
                // The time of the guest choice is stored first, before the tracking call and
                // before browseAsGuest is launched.
                viewModel.onboardingUseCase.configurationRepository.storage.put(
                    "browseAsGuestTimeStamp",
                    System.currentTimeMillis(),
                )
                viewModel.trackingAnalytics.analytics.track(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:onboarding:login-signup:maybe-later",
                        null,
                    ),
                )
                // Launched with no dispatcher argument, so it runs in viewModelScope's own context
                // and invoke does not wait for it to complete.
                viewModel.viewModelScope.launch {
                    viewModel.browseAsGuest()
                }
            }
            else -> (receiver as OnboardingViewModel2).onWhatsNewNextClicked()
        }
    }
}
