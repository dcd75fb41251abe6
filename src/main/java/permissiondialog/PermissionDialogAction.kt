/*
 * Serves as a no-argument callback for a PermissionRequestDialog. It maps the step to a result
 * code and sends that code to the dialog. For every code except 4 and 5, it also runs the positive
 * button handler.
 */
package permissiondialog

import com.dorredor.android.core_ui.permissions.PermissionRequestDialog

class PermissionDialogAction(
    private val dialog: PermissionRequestDialog,
    private val step: Int
) : Function0<Unit> {
    override operator fun invoke() = performAction()

    private fun performAction() {
        // Steps 0 and 2 both send 0. Any step outside 0 to 5, negative ones included, sends 6.
        when (step) {
            0 -> performMainAction(0)
            1 -> performMainAction(1)
            2 -> performMainAction(0)
            3 -> performMainAction(3)
            4 -> performMainAction(4)
            5 -> performMainAction(5)
            else -> performMainAction(6)
        }
    }

    private fun performMainAction(result: Int) {
        dialog.sendResult(result)

        if (result == 4 || result == 5) {
            return
        }

        dialog.onPositiveButtonClicked()
    }
}
