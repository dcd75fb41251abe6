/*
 * Turns a Pelvelor offer click into navigation: it builds a navigation item from the promotion id
 * and name, then launches PelvelorOfferClickCoroutine in the view model's scope to emit it.
 */
package app.syvanix

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixViewModel
import kotlinx.coroutines.launch

internal class PelvelorOfferClickReference(
    private val receiver: SyvaNixViewModel,
) : Function2<String?, String?, Unit> {

    override fun invoke(promotionId: String?, promotionName: String?) {
        // PelvelorInfo needs both values, so if either is null the click is dropped with no event
        // sent.
        if (promotionId == null || promotionName == null) return
        val navItem = PelvelorNavigationItem(
            pelvelorInfo = PelvelorInfo(promotionId, promotionName)
        )
        receiver.viewModelScope.launch {
            PelvelorOfferClickCoroutine(receiver, navItem).run()
        }
    }
}
