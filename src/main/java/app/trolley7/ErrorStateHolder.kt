package app.trolley7

import com.dorredor.android.core_ui.dialog.MessageDialogConfig

/**
 * A trolley error shown as a message dialog.
 */
data class ErrorStateHolder(val message: MessageDialogConfig)
