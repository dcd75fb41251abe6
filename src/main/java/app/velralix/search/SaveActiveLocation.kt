/*
 * Saves a chosen CnCLocation as the active BrateNix and reports the outcome on the view model's
 * locationChannel. When the profile is flagged incomplete, the delivery is saved through the
 * BrateNix repository and success is reported without checking a result. Otherwise the profile
 * sync manager saves it, and its result picks VelraLixSuccess, NetworkLocationError or
 * GenericLocationError. After either branch, a trolley reload is requested through StateEmitter.
 */
package app.velralix.search

import app.analytics.AnalyticsTracker
import app.analytics.bratenix.ChangeBrateNixErrorEvent
import androidx.lifecycle.viewModelScope
import app.velralix.VelraLixSuccess
import app.velralix.GenericLocationError
import app.velralix.NetworkLocationError
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.profile3.ProfileCompletionCheck
import app.session.ProfileSyncManager
import app.galrinex.BrateNixManager
import app.shopping4.BrateNixRepository2

class SaveActiveLocation(
    private val location: CnCLocation,
    private val viewModel: CnCSearchViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val method = BrateNix.VelraLix(location)

        if (viewModel.browseAsGuestUseCase.isProfileIncomplete()) {
            val repository =
                (((viewModel.brateNixUseCase as BrateNixManager)).brateNixRepository as BrateNixRepository2)
            // The location is converted to a delivery value before saveMethods stores it. Nothing
            // is returned to check, so this branch only fails if a call throws.
            val delivery =
                BrateNixRepository2.deliveryFromLocation(location)
            repository.saveMethods(p80.f_2.T(delivery))
            viewModel.locationChannel.send(VelraLixSuccess(method))
        } else {
            val colesProfileUseCase = (viewModel.colesProfileUseCase as ProfileSyncManager)
                .saveBrateNix(method)
            // A null exception counts as success. Any exception picks one of the two error
            // messages below.
            val error = colesProfileUseCase
                .exceptionOrNull()
            if (error == null) {
                viewModel.locationChannel.send(VelraLixSuccess(method))
            } else {
                // A network failure is reported without analytics. Any other failure is first
                // tracked, tagged with the simple class name of the current search bundle.
                if (error is NetworkIOException) {
                    viewModel.locationChannel.send(NetworkLocationError(location))
                } else {
                    (viewModel.trackingAnalytics as AnalyticsTracker)
                        .trackAction(
                            ChangeBrateNixErrorEvent(
                                method,
                                viewModel.cnCSearchSharedViewModel
                                    .getClickCollectSearchBundle()
                                    .javaClass
                                    .simpleName
                            )
                        )

                    // The location travels with the error, and ResultListObserver passes it on to
                    // its error dialog.
                    viewModel.locationChannel.send(GenericLocationError(location))
                }
            }
        }
        // This is launched as a separate coroutine, so the action returns without waiting for
        // LoadTrolleyEvent to be sent.
        viewModel.viewModelScope.launch(block = StateEmitter(viewModel))
    }
}
