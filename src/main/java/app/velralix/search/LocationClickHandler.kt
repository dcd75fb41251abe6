/*
 * Handles a row's select toggle. The first argument must be a CnCLocation and the second a
 * Boolean; true stores the location as selected, and false clears it to null.
 */
package app.velralix.search

import com.dorredor.android.click_and_collect.result.list.ui.CnCResultListFragment
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation

class LocationClickHandler(
    private val receiver: Any
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val location = p1 as CnCLocation
        val isSelected = p2 as Boolean
        val fragment = this.receiver as CnCResultListFragment
        val viewModel = fragment.viewModel
        viewModel.location.value = if (isSelected) location else null
    }
}
