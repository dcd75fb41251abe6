package au.com.sydarex.designsystem.components

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

/**
 * SydarexDialog
 *
 * Display a popup dialog.
 *
 * @param isShown - Whether or not this dialog is showing.
 * @param title - Dialog title.
 * @param description - Description of the message.
 * @param confirmButtonLabel - Confirm button text.
 * @param onConfirmButtonClick - Callback when confirm button press.
 * @param dismissButtonlabel - Dismiss button text, can be null. If null, button is not shown.
 * @param onDismissButtonClick - Callback when dismiss button is pressed.
 * @param isCancellable - Whether or not dialog can be cancelled by pressing outside the dialog or back button, default true.
 * @param onCancel - Callback when the dialog is cancelled. Should dismiss dialog.
 */
@Composable
public fun SydarexDialog(
    isShown: Boolean,
    title: String,
    description: String,
    confirmButtonLabel: String,
    onConfirmButtonClick: () -> Unit = {},
    dismissButtonlabel: String? = null,
    onDismissButtonClick: (() -> Unit)? = null,
    isCancellable: Boolean = true,
    onCancel: () -> Unit = {}
) {

    val appearance = SydarexDesignSystem.designSkin
    // Nothing is drawn while isShown is false, so every way of closing the dialog, including the
    // buttons and onCancel, only works if the caller sets isShown to false.
    if (!isShown) {
        return
    }

    // onDismissRequest runs only on a back press or an outside tap, and only when isCancellable is
    // true; neither button calls onCancel.
    androidx.compose.material.AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(
                onClick = onConfirmButtonClick,
                colors = ButtonDefaults.textButtonColors(contentColor = Color(appearance.dialogButtonTextColour))
            ) {
                Text(confirmButtonLabel)
            }
        },
        dismissButton = dismissButtonlabel?.let {
            {
                // The label alone decides whether this button appears; with a null
                // onDismissButtonClick it still shows but does nothing when pressed.
                TextButton(
                    onClick = { onDismissButtonClick?.invoke() },
                    colors = ButtonDefaults.textButtonColors(contentColor = Color(appearance.dialogButtonTextColour))
                ) {
                    Text(it)
                }
            }
        },
        title = {
            Text(
                title
            )
        },
        text = {
            Text(
                description
            )
        },
        backgroundColor = Color(appearance.dialogBackgroundColour),
        contentColor = Color(appearance.dialogContentColour),
        properties = DialogProperties(dismissOnBackPress = isCancellable, dismissOnClickOutside = isCancellable)
    )
}
