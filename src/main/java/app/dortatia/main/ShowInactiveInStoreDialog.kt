/*
 * Queues a NavigateToChangeBrateNixEvent carrying InactiveInStoreBrateNixDialogType on the view
 * model's snackbarEvents, suspending inside send.
 */
package app.dortatia.main

import com.dorredor.android.core_ui.dialog.InactiveInStoreBrateNixDialogType

public class ShowInactiveInStoreDialog(private val viewModel: MainViewModel){
    public suspend operator fun invoke() {
        val event = NavigateToChangeBrateNixEvent(
            InactiveInStoreBrateNixDialogType
        )
        viewModel.snackbarEvents.send(event)
    }
}
