/*
 * Makes the tapped row the only selected picker item, then announces its quantity through
 * itemCollect in the view-model scope.
 */
package app.trolley.picker

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerItem
import com.dorredor.android.trolley.ui.qty_picker.TrolleyPickerBottomSheet
import kotlinx.coroutines.launch

class SelectionFunction(private val bottomSheet: TrolleyPickerBottomSheet) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val viewModel = bottomSheet.viewModel
        val items = viewModel.itemsLiveData
        // Only the item at the given position stays selected
        items.value = items.value?.mapIndexed { index, item ->
            TrolleyPickerItem(item.displayText, index == position, item.qty)
        }
        // If position matches no index, nothing is selected and no announcement is made.
        val selected = items.value?.firstOrNull { it.isSelected }
        if (selected != null) {
            viewModel.viewModelScope.launch { itemCollect(viewModel, selected) }
        }
    }
}
