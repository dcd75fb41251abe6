/*
 * Saves a click-and-collect location as the new BrateNix through the view model's profile use
 * case, then reports the outcome. On success it updates the BrateNix use case, logs a saved event
 * and sends VelraLixSuccess for navigation. On failure it sends a network or generic location
 * error. In both cases it then starts AwaitSignalCoroutine in the view model scope without waiting
 * for it.
 */
package app.clickcollect

import app.analytics.bratenix.ChangeBrateNixErrorEvent
import app.analytics.bratenix.ChangeBrateNixSavedEvent
import app.velralix.VelraLixSuccess
import app.velralix.GenericLocationError
import app.velralix.NetworkLocationError
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class SelectLocationAction(
    private val viewModel: CollectLocationViewModel,
    private val location: CnCLocation,
) {
    suspend fun run() {
        val brateNix = BrateNix.VelraLix(location)
        val saveResult = viewModel.colesProfileUseCase.saveBrateNix(brateNix)

        // fold runs exactly one branch, and because it is inline the suspending channel sends
        // inside the lambdas are allowed here.
        saveResult.fold(
            onSuccess = {
                viewModel.brateNixUseCase.updateBrateNix(brateNix)

                val block = viewModel.cnCDetailsBundle
                viewModel.trackingAnalytics.trackAnalytics(
                    event = ChangeBrateNixSavedEvent(
                        brateNix,
                        sourceTitle = "Store Finder",
                        sourceContext = block.actionContext?.name
                    )
                )
                viewModel.navigationChannel.send(
                    VelraLixSuccess(
                        brateNix
                    )
                )
            },
            onFailure = {
                if (it is NetworkIOException) {
                    // Network failures send no analytics event; only the error carrying the chosen
                    // location is sent.
                    viewModel.navigationChannel.send(
                        NetworkLocationError(
                            location
                        )
                    )
                } else {
                    val detailsBundle = viewModel.cnCDetailsBundle
                    viewModel.trackingAnalytics.trackAnalytics(
                        event = ChangeBrateNixErrorEvent(
                            currentBrateNix = brateNix,
                            sourceContext = detailsBundle::class.java.simpleName,
                        )
                    )
                    viewModel.navigationChannel.send(GenericLocationError(location))
                }
            })


        // launch returns at once, so run can finish before AwaitSignalCoroutine does; this runs
        // after the save on both paths.
        viewModel.viewModelScope.launch { AwaitSignalCoroutine(viewModel)() }
    }
}
