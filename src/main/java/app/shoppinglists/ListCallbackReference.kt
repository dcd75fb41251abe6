/*
 * A one-argument callback whose index decides both how p0 is read and what origin must be. Index 0
 * treats origin as a ShoppingListsFragment, resolves a string resource and passes it to a_2.o2,
 * ignoring p0. Index 1 reads p0 as a Boolean and launches logInOrSignUp in the view model scope.
 * Any other index reads p0 as a Number and tracks a lists STATE event with that number as the list
 * count.
 */
package app.shoppinglists

import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.launch
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType

class ListCallbackReference(
    private val index: Int,
    private val origin: Any
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (index) {
            0 -> {
                val fragment = origin as ShoppingListsFragment
                val openUrl = fragment.getString(R.string.deeplink_feedback_contactus)
                a_2.o2(fragment, openUrl)
            }
            1 -> {
                // A null or non-Boolean p0 throws here, before anything is launched.
                val isPremiumMember = p0 as Boolean
                val viewModel = origin as ShoppingListsViewModel
                viewModel.viewModelScope.launch { viewModel.logInOrSignUp(isPremiumMember) }
            }
            else -> {
                // toInt truncates, so a Double of 3.7 is reported as listCount 3.
                val value = (p0 as Number).toInt()
                val analytics = (origin as ShoppingListsViewModel).analytics
                analytics.tracker.track(
                    AnalyticsEvent(
                        AnalyticsEventType.STATE,
                        "colesapp:lists",
                        mapOf(
                            "colesapp.event.listsView" to 1,
                            "colesapp.event.listCount" to value
                        )
                    )
                )
            }
        }
    }

}
