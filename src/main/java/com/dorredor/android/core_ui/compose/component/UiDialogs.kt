package com.dorredor.android.core_ui.compose.component

import app.ui.effects.ResourceText
import app.ui.effects.UiText
import com.dorredor.android.dortatia.R

/**
 * A dialog with a dismiss button and an optional confirm button; dismissing it runs the dismiss
 * button's action unless [onDismiss] is given.
 */
@Suppress("UNCHECKED_CAST")
fun UiDialog(
    title: UiText?,
    message: UiText,
    onDismissButtonRequest: () -> Any? = DefaultCallbacks.defaultDismissButtonRequest,
    dismissButton: ResourceText? = ResourceText(R.string.dialog_dismiss),
    onConfirmButtonRequest: (() -> Any?)? = null,
    confirmButton: ResourceText? = null,
    onDismiss: () -> Any? = onDismissButtonRequest,
): UiDialog = UiDialog(title, message, onDismissButtonRequest, dismissButton, onConfirmButtonRequest, confirmButton, onDismiss, 0)

/**
 * A dialog with a column of buttons.
 */
fun UiDialogWithButtonList(
    title: UiText?,
    message: UiText,
    buttons: List<UiDialogButton>,
    onDismiss: () -> Any? = DefaultCallbacks.defaultDismiss,
): UiDialogWithButtonList = UiDialogWithButtonList(title, message, buttons as List<*>, onDismiss)
