package app.checkout4

import app.ui.effects.ResourceText
import com.dorredor.android.core_ui.compose.component.UiDialog
import com.dorredor.android.dortatia.R

/**
 * The order summary's no-internet dialog: try again runs [onRetry], dismiss runs [onDismiss].
 */
fun networkErrorDialog(onRetry: () -> Any?, onDismiss: () -> Any?): UiDialog = UiDialog(
    title = ResourceText(R.string.no_internet_error_title),
    message = ResourceText(R.string.no_internet_error_message),
    onDismissButtonRequest = onDismiss,
    onConfirmButtonRequest = onRetry,
    confirmButton = ResourceText(R.string.try_again),
)

/**
 * The order summary's dialog for any other failure, with the same two buttons.
 */
fun genericErrorDialog(onRetry: () -> Any?, onDismiss: () -> Any?): UiDialog = UiDialog(
    title = ResourceText(R.string.generic_error_title),
    message = ResourceText(R.string.generic_error_message),
    onDismissButtonRequest = onDismiss,
    onConfirmButtonRequest = onRetry,
    confirmButton = ResourceText(R.string.try_again),
)
