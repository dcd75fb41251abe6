package app.callbacks

import android.content.res.Resources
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
            25 -> fillMessageDialog(p1 as MaterialAlertDialogBuilder)
            else -> throw IllegalStateException("No action for kind $kind")
        }
        return Unit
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
