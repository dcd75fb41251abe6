/*
 * A no-argument callback that launches the quitline navigation in the view model scope, so invoke
 * returns at once.
 */
package app.ellezo.bottomnav

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ShowTobaccoProductsAction(private val receiver: ProductsBySkusViewModel) : () -> Unit {
    public override fun invoke() {
        receiver.viewModelScope.launch { receiver.showQuitlineCoroutine() }
    }
}
