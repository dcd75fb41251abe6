/*
 * A suspend function of a CoroutineScope that runs SelectLocationAction for the held view model
 * and location, so a caller can launch it inside a scope.
 */
package app.clickcollect

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the location the Click & Collect shopping method (SelectLocationAction).
 */
class DeliveryMethodSwitchMap(
    private val viewModel: CollectLocationViewModel,
    private val location: CnCLocation,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SelectLocationAction(viewModel, location).run()
}
