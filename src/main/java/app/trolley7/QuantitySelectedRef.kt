/*
 * Forwards a quantity selection from the trolley screen by casting the receiver to TrolleyFragment
 * and launching UpdateQuantityCoroutine on its view model's scope. It passes the item config, the
 * quantity, the optional third value and the fragment's toString as a tag.
 */
package app.trolley7

import androidx.lifecycle.viewModelScope
import com.dorredor.android.trolley.config.ITrolleyOrderLineItemConfig
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment
import kotlinx.coroutines.launch

class QuantitySelectedRef(
    private val receiver: Any
) : (Any?, Int, Int?) -> Unit {

    override fun invoke(p1: Any?, p2: Int, p3: Int?) {
        val trolleyItemState = p1 as ITrolleyOrderLineItemConfig
        val quantityValue = p2

        val fragment = receiver as TrolleyFragment
        val viewModel = fragment.viewModel
        val tag = fragment.toString()
        viewModel.viewModelScope.launch(
            block = UpdateQuantityCoroutine(viewModel, trolleyItemState, quantityValue, p3, tag)
        )
    }
}
