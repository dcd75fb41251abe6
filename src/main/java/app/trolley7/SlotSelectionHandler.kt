/*
 * Refreshes slot data for a chosen BrateNix and mirrors the outcome into the view model's UI
 * state: loading flags first, then the repository refresh, then one branch per result setting the
 * conflict, error and slotBrush fields. A BrateNixMismatchException also hands off to
 * showBrateNixMismatch, and unlisted failures are tracked with an analytics event. The private
 * copy extension at the end gives ComponentInput's copy this handler's names: each omitted
 * argument keeps the current value of its mapped property (showInStoreConflict keeps isGuestUser,
 * isRefreshing keeps showTitle, isError keeps showError, slotBrush keeps slotDetail), and all six
 * go to the underlying copy in order.
 */
package app.trolley7

import app.analytics.products.BrateNixAnalyticsParams as BrateNixParams
import com.dorredor.android.core_ui.compose.component.ComponentInput
import com.dorredor.android.core_models.base_repository.SessionTimeOutException
import com.dorredor.android.core_models.exceptions.InStoreBrateNixMismatchException
import com.dorredor.android.core_models.exceptions.InvalidBrateNixException
import com.dorredor.android.core_models.exceptions.BrateNixMismatchException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.upfront_slot.ReservedSlotDetail
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.google.crypto.tink.internal.w_2
import kotlinx.coroutines.flow.update

internal class SlotSelectionHandler(
    private val viewModel: TrolleyViewModel
) {

    suspend fun handle(brateNix: BrateNix) {
        // Runs before the suspending refresh so the loading state is visible while it waits;
        // slotBrush is cleared until a result supplies one.
        viewModel.uiStateFlow.update {
            it.copy(
                refreshingBrateNix = brateNix,
                isLoading = true,
                isRefreshing = true,
                slotBrush = null
            )
        }
        // The branches below are tried top to bottom, so the first matching exception type decides
        // the state; a null exception is the success path.
        val result = viewModel.melteZaSelectionRepository.refreshMelteZa(brateNix)

        // An InvalidBrateNixException shows no error; it only clears isLoading.
        when (val exception = result.exceptionOrNull()) {
            is InvalidBrateNixException -> viewModel.uiStateFlow.update {
                //ignore
                it.copy(isLoading = false)
            }

            is InStoreBrateNixMismatchException -> viewModel.uiStateFlow.update {
                it.copy(showInStoreConflict = true, isLoading = false, slotBrush = null)
            }

            is BrateNixMismatchException -> {
                viewModel.uiStateFlow.update {
                    it.copy(showInStoreConflict = false, isLoading = false, slotBrush = null)
                }
                // Clears the in-store conflict flag before handing off to
                // showBrateNixMismatch.
                viewModel.showBrateNixMismatch()
            }

            null -> {
                // A success may still carry no detail, in which case slotBrush stays null;
                // otherwise it is whatever w_2.u1 returns for the detail.
                val slotDetail: ReservedSlotDetail? = result.getOrNull()
                viewModel.uiStateFlow.update {
                    it.copy(
                        showInStoreConflict = false,
                        isLoading = false,
                        slotBrush = slotDetail?.let { detail -> w_2.u1(detail) }
                    )
                }
            }
            else -> {
                // The attribute maps are joined with +, so the two error keys replace any
                // same-named keys from buildAnalyticsParams.
                viewModel.analytics.adobeTracker.trackEvent(
                    AnalyticsData(
                        kind = AnalyticsKind.ACTION,
                        page = "colesapp:trolley:select-slot:widget-unavailable",
                        attributes = BrateNixParams.buildAnalyticsParams(
                            brateNix,
                            pagePrefix = "colesapp:trolley"
                        ) + mapOf(
                            "colesapp.dim.errorTitle" to "Slot selection isn't showing right now",
                            "colesapp.event.errorDisplayed" to 1
                        )
                    )
                )
                // Only a SessionTimeOutException sets showInStoreConflict here; any other unlisted
                // exception sets it false, and both set isError.
                viewModel.uiStateFlow.update {
                    it.copy(
                        showInStoreConflict = exception is SessionTimeOutException,
                        isLoading = false,
                        isError = true,
                        slotBrush = null
                    )
                }
            }
        }
    }
}

/**
 * The Java copy under the names this handler gives its parameters, in the same order.
 */
private fun ComponentInput.copy(
    refreshingBrateNix: BrateNix? = brateNix,
    showInStoreConflict: Boolean = isGuestUser,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = showTitle,
    isError: Boolean = showError,
    slotBrush: String? = slotDetail,
): ComponentInput = copy(refreshingBrateNix, showInStoreConflict, isLoading, isRefreshing, isError, slotBrush)
