package dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.runtime.MultiTask
import com.dorredor.android.core_ui.dialog.MessageDialog
import com.dorredor.android.core_ui.dialog.MessageDialogConfig

/**
 * Shows a MessageDialog for the config's type. Its button result comes back under the type's name
 * and runs the config's callbacks.
 */
internal fun FragmentManager.showMessageDialog(owner: LifecycleOwner, config: MessageDialogConfig) {
    setFragmentResultListener(config.typeName, owner, MultiTask(this, 4, config))
    val dialog = MessageDialog()
    dialog.arguments = bundleOf("MESSAGE_DIALOG_EXTRA_TAG" to config.type)
    dialog.show(this, config.typeName)
}

internal fun Fragment.showMessageDialog(config: MessageDialogConfig) {
    childFragmentManager.showMessageDialog(viewLifecycleOwner, config)
}
