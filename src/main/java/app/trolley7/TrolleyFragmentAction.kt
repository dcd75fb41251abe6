package app.trolley7

import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment
import kotlinx.coroutines.launch

/**
 * Action id 0 passes the contact-us deep link to o2. Any other id opens the shopping-method change from
 * the view model scope.
 */
class TrolleyFragmentAction(
    private val actionId: Int,
    private val fragment: TrolleyFragment
) : () -> Unit {

    constructor(fragment: TrolleyFragment, actionId: Int) : this(actionId, fragment)

    override fun invoke() { perform() }

    fun perform() {
        if (actionId == 0) {
            a_2.o2(fragment, fragment.getString(R.string.deeplink_feedback_contactus))
        } else {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch { viewModel.changeBrateNix() }
        }
    }
}
