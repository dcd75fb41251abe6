package tobacco

import com.dorredor.android.trolley.ui.quitline.QuitlineFragment
import kotlin.coroutines.Continuation

/**
 * Follows the sheet's state: once the user's choice has been handled, the sheet closes (a no-op
 * when the navigation has already removed it).
 */
class QuitlineStateCollector(
    private val fragment: QuitlineFragment,
) : (Boolean) -> Unit {
    constructor(fragment: QuitlineFragment, completion: Continuation<*>?) : this(fragment)

    override fun invoke(visible: Boolean) {
        if (!visible) fragment.dismiss()
    }
}
