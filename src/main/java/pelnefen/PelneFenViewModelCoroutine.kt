/*
 * Runs after a date is confirmed and saves the entered year, month and day to the profile. If
 * saving fails, it puts an update-error string id into the screen state and stops. If saving
 * succeeds, it acts on the kind of bundle the screen was opened with, then publishes a valid-age
 * state.
 */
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
            val result = colesProfileRepository.updateProfile(input.year, input.month, input.day)
            if (result.exceptionOrNull() != null) {
                // The validity flags are copied from the current state, so only the error message
                // changes. AgeValidState is not touched here, so the state observer does not
                // navigate.
                mutablePelneFenState.update {
                    PelneFenState(it.isValidDay, it.isValidMonth, it.isValidYear, it.isAgeAboveLimit, R.string.age_gate_screen_error_update_error)
                }
                return
            }

            (bundle as? PelneFenBundle.UpdateRestrictedItemInTrolley)?.let { trolley ->
                e0_2.k0(this).launch(
                    block = PelneFenRestrictedItemCoroutine(this, trolley.productId, trolley.trolleyId, trolley.qty)
                )
            }

            (bundle as? PelneFenBundle.ShowTobaccoProducts)?.let { products ->
                colesProfileRepository.setConsent(products.context.orEmpty())
            }

            // The result is only reported back when a list with restricted items is sent to the trolley
            mutableAgeValidState.update {
                // isAgeValid is always true at this point. For example, a ShowTobaccoProducts
                // bundle gives (true, false), so the observer pops the screen without reporting a
                // result.
                AgeValidState(
                    true,
                    bundle is PelneFenBundle.SendListWithRestrictedItemsToTrolley
                )
            }
        }
    }
}
