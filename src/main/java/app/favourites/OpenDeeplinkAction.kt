/*
 * Button callback for FeedbackHandler's failure dialogs. It reads the deeplink string for the
 * chosen target from resources and passes it, with the fragment, to a_2.o2.
 */
package app.favourites

import androidx.fragment.app.Fragment
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R

internal class OpenDeeplinkAction(private val fragment: Fragment, private val viewId: Int) :
    () -> Unit {
    override fun invoke() {
        // 0 opens the shopping lists, any other value the favourites list
        when (viewId) {
            0 -> {
                val deepLink = fragment.getString(R.string.deeplink_open_shopping_lists)
                a_2.o2(fragment, deepLink)
            }
            else -> {
                val deepLink = fragment.getString(R.string.deeplink_open_favourites_list)
                a_2.o2(fragment, deepLink)
            }
        }
    }
}
