/*
 * Queues a NavigateToChangeBrateNixEvent carrying InactiveCnCBrateNixDialogType on the view
 * model's snackbarEvents, suspending inside send.
 */
package app.dortatia.main

import com.dorredor.android.core_ui.dialog.InactiveCnCBrateNixDialogType

public class ShowInactiveBrateNixDialog(private val viewModel: MainViewModel){
    public suspend operator fun invoke() {
        val event = NavigateToChangeBrateNixEvent(
            InactiveCnCBrateNixDialogType
        )
        viewModel.snackbarEvents.send(event)
    }
}
