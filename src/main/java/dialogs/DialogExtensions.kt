/*
 * Static wrappers that let Java code show a message dialog.
 */
package dialogs

import androidx.fragment.app.Fragment
import com.dorredor.android.core_ui.dialog.MessageDialogConfig

/** The message dialog helpers as static calls. */
object DialogExtensions {
    /**
     * Needs the fragment's view, since the result listener is bound to its view lifecycle.
     */
    @JvmStatic
    fun showDialog(fragment: Fragment, config: MessageDialogConfig) = fragment.showMessageDialog(config)

    @JvmStatic
    fun show(fragment: Fragment, config: MessageDialogConfig) = showDialog(fragment, config)
}
