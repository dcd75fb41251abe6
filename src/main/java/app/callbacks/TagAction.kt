package app.callbacks

import android.content.Intent
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import app.flow.ActivityEventBus
import com.dorredor.android.core_models.app_versioning.Message
import com.dorredor.android.core_ui.dialog.MessageDialog
import dialog.MessageDialogButtonListener
import dialog.MessageDialogViewState
import dialog.material.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Lambda

/**
 * One function object whose behaviour is picked by kind; each branch casts the slots it needs.
 */
class TagAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            21 -> showVersioningMessage(p1 as Message)
            25 -> fillMessageDialog(p1 as MaterialAlertDialogBuilder)
            else -> throw IllegalStateException("No action for kind $kind")
        }
        return Unit
    }

    /**
     * Kind 21: first is the app-versioning event bus, second the activity that observes it and
     * third an optional callback run once the message screen is started.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showVersioningMessage(message: Message) {
        val bus = first as ActivityEventBus
        val activity = second as AppCompatActivity
        val intent = Intent().setClassName(bus.appConfiguration.packageName, "com.dorredor.android.appversioning.ui.AppVersioningActivity")
        activity.startActivity(intent.putExtra("message_extra", message))
        (third as (() -> Unit)?)?.invoke()
    }

    /**
     * Kind 25: first is the dialog's view state, second the resources that resolve its texts and
     * third the MessageDialog that the buttons report to. A null button text leaves that button out.
     */
    private fun fillMessageDialog(builder: MaterialAlertDialogBuilder) {
        val params = first as MessageDialogViewState
        val resources = second as Resources
        val dialog = third as MessageDialog
        builder.setTitleText(params.title.getText(resources))
        builder.setMessageText(params.message.getText(resources))
        params.positiveButtonText?.let {
            builder.setPositiveButtonText(it.getText(resources), MessageDialogButtonListener(dialog, 0))
        }
        params.negativeButtonText?.let {
            builder.setNegativeButtonText(it.getText(resources), MessageDialogButtonListener(dialog, 1))
        }
        builder.setCancelableState(params.cancelable)
    }
}
