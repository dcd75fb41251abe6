package app.syvanix

import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment
import androidx.navigation.NavOptions
import app.navigation.ScreenArguments
import app.ui.helpers.navigate

internal class SyvaNixEventHandler(
    private val kind: Int,
    private val fragment: SyvaNixFragment,
) : Function1<Any, Unit> {

    override fun invoke(event: Any) {
        // Kind 0 accepts any event but navigates only for Navigate. Other kinds cast directly, so
        // a non-ScreenArguments throws ClassCastException.
        if (kind == 0) {
            if (event is Navigate) {
                val item = event.navigationItem
                fragment.navigate(item.requestCode, item.extras, null as NavOptions?)
            }
        } else {
            val item = event as ScreenArguments
            fragment.navigate(item.requestCode, item.extras, null as NavOptions?)
        }
    }
}
