/*
 * Applies a chosen BrateNix to the home header and, for users with a profile, asks the selection
 * repository to refresh against it. It then maps the outcome onto the header state. Outcomes split
 * into success, an invalid value, two kinds of mismatch, and any other failure. Each kind of
 * outcome rewrites the header through its own compare-and-set loop on viewModel.headerState. Only
 * the general mismatch branch also shows a dialog, on the main dispatcher.
 */
package app.home

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.base_repository.SessionTimeOutException
import com.dorredor.android.core_models.exceptions.InStoreBrateNixMismatchException
import com.dorredor.android.core_models.exceptions.InvalidBrateNixException
import com.dorredor.android.core_models.exceptions.BrateNixMismatchException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.upfront_slot.ReservedSlotDetail
import com.dorredor.android.core_ui.compose.component.ComponentInput
import com.google.crypto.tink.internal.w_2
import app.analytics.products.BrateNixParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BrateNixSelectionHandler(private val viewModel: HomeViewModel) {

    suspend fun invoke(brateNix: BrateNix) {
        // hasProfile is read once and used twice: as the third header argument in the first
        // update, and in the early return below.
        val hasProfile = viewModel.profileRepository.hasProfile()
        val headerStateHelper = viewModel.headerState

        // This loop retries until compareAndSet succeeds. If another writer changes the header
        // between the read and the write, the loop reads again and applies the copy to the newer
        // value. The loops below follow the same pattern.
        while (true) {
            val currentState = headerStateHelper
            val value = currentState.value
            val componentInput = value as ComponentInput
            if (currentState.compareAndSet(
                    value,
                    componentInput.copy(brateNix, false, hasProfile, false, false, null)
                )
            ) {
                break
            }
        }

        // The third argument was set to hasProfile, so the header only enters its loading state
        // when a refresh follows. Without a profile the method stops here, and the header keeps
        // the new BrateNix.
        if (!hasProfile) {
            return
        }

        // The active counter is raised before the repository call and lowered by
        // decrementActiveCount once it returns. Failure comes back inside the returned result and
        // is inspected below.
        viewModel.activeCount.value += 1
        val result = viewModel.melteZaSelectionRepository.refreshMelteZa((brateNix))
        viewModel.decrementActiveCount()

        val exception = result.exceptionOrNull()
        if (exception == null) {
            val slotDetail: ReservedSlotDetail? = result.getOrNull()
            // On success the header drops its BrateNix and clears every flag. It keeps a slot
            // detail only when the repository returned one, passed through w_2.u1; otherwise the
            // slot detail is null.
            while (true) {
                val currentState = headerStateHelper
                val value = currentState.value
                val componentInput = value as ComponentInput
                if (currentState.compareAndSet(
                        value,
                        componentInput.copy(
                            null,
                            false,
                            false,
                            false,
                            false,
                            if (slotDetail != null) w_2.u1(slotDetail) else null
                        )
                    )
                ) {
                    break
                }
            }
        } else if (exception is InvalidBrateNixException) {
            // No dialog; the header only leaves its loading state.
            while (true) {
                val currentState = headerStateHelper
                val value = currentState.value
                val componentInput = value as ComponentInput
                if (currentState.compareAndSet(
                        value,
                        componentInput.copy(componentInput.brateNix, componentInput.isGuestUser, false, componentInput.showTitle, componentInput.showError, componentInput.slotDetail)
                    )
                ) {
                    break
                }
            }
        } else if (exception is InStoreBrateNixMismatchException) {
            // This branch is checked before BrateNixMismatchException, so an in-store mismatch
            // never reaches the dialog. It sets only the second (isGuestUser) argument to true and
            // clears the rest.
            while (true) {
                val currentState = headerStateHelper
                val value = currentState.value
                val componentInput = value as ComponentInput
                if (currentState.compareAndSet(
                        value,
                        componentInput.copy(null, true, false, false, false, null)
                    )
                ) {
                    break
                }
            }
        } else if (exception is BrateNixMismatchException) {
            // A general mismatch clears the header completely, with every flag false and no slot
            // detail.
            while (true) {
                val currentState = headerStateHelper
                val value = currentState.value
                val componentInput = value as ComponentInput
                if (currentState.compareAndSet(
                        value,
                        componentInput.copy(null, false, false, false, false, null)
                    )
                ) {
                    break
                }
            }

            // The dialog event is sent on the main dispatcher, and only after the header reset
            // above has succeeded.
            withContext(Dispatchers.Main) {
                BrateNixMismatchDialogShower(viewModel).invoke()
            }
        } else {
            // Any other failure, including a session timeout, is tracked as a widget-unavailable
            // action. The event merges the BrateNix params with an error title and an
            // error-displayed count of 1.
            viewModel.homeAnalytics.tracker.track(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:home:select-slot:widget-unavailable",
                    BrateNixParams.create(brateNix, "colesapp:home") + mapOf(
                        "colesapp.dim.errorTitle" to "Slot selection isn't showing right now",
                        "colesapp.event.errorDisplayed" to 1
                    )
                )
            )

            // This update sets the fifth (showError) argument to true. The second argument is true
            // only for a SessionTimeOutException; a timeout, for example, yields (null, true,
            // false, false, true, null).
            while (true) {
                val currentState = headerStateHelper
                val value = currentState.value
                val componentInput = value as ComponentInput
                if (currentState.compareAndSet(
                        value,
                        componentInput.copy(
                            null,
                            exception is SessionTimeOutException,
                            false,
                            false,
                            true,
                            null
                        )
                    )
                ) {
                    break
                }
            }
        }
    }
}
