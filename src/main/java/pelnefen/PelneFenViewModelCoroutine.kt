package pelnefen

import com.dorredor.android.core_navigation.navitems.trolley.PelneFenBundle
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PelneFenViewModelCoroutine(
    val viewModel: PelneFenViewModel,
    val input: ValidDate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val result = profileRepo.updateDateOfBirth(input.year, input.month, input.day)
            // A failed date-of-birth update shows an error and returns, so the bundle actions and
            // the validity update are skipped.
            if (result.exceptionOrNull() != null) {
                _uiState.update {
                    it.copy(errorMessage = R.string.age_gate_screen_error_update_error)
                }
                return
            }

            (restrictedModeBundle as? PelneFenBundle.UpdateRestrictedItemInTrolley)?.let { trolley ->
                e0_2.k0(this).launch(
                    block = PelneFenRestrictedItemCoroutine(this, trolley.productId, trolley.name, trolley.quantity)
                )
            }

            (restrictedModeBundle as? PelneFenBundle.ShowTobaccoProducts)?.let { products ->
                profileRepo.updateTobaccoProducts(products.products)
            }

            // The result is only reported back when a list with restricted items is sent to the trolley
            _pelneFenState.update {
                // Age is marked valid once the tobacco update returns. The launched trolley
                // quantity update is not awaited and may still be running.
                it.copy(
                    isAgeValid = true,
                    notifyResult = restrictedModeBundle is PelneFenBundle.SendListWithRestrictedItemsToTrolley
                )
            }
        }
    }
}
