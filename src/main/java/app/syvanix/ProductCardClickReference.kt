/*
 * Each product card click launches ProductCardClickCoroutine in the view model's scope, which
 * emits a product detail Navigate event for that product id.
 */
package app.syvanix

import androidx.lifecycle.viewModelScope
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixViewModel
import kotlinx.coroutines.launch

internal class ProductCardClickReference(
    private val receiver: SyvaNixViewModel,
) : Function1<String, Unit> {

    override fun invoke(productId: String) {
        receiver.viewModelScope.launch {
            ProductCardClickCoroutine(receiver, productId).run()
        }
    }
}
