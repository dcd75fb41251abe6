/*
 * Sends a mismatch dialog event through the view model's navigation channel. The dialog's positive
 * button runs ActionRunner with the view model and 0, and dismissing it runs
 * EmptyLambda.VARIANT_24.
 */
package app.home

import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.TrolleyBrateNixMismatchDialogType
import app.screen.EmptyLambda

class BrateNixMismatchDialogShower(private val viewModel: HomeViewModel) {

    suspend fun invoke() {
        viewModel.navigationChannel.send(
            BrateNixMismatch(
                MessageDialogConfig(
                    type = TrolleyBrateNixMismatchDialogType,
                    onPositiveButtonClicked = ActionRunner(viewModel, 0),
                    onDismiss = EmptyLambda.VARIANT_24
                )
            )
        )
    }
}
