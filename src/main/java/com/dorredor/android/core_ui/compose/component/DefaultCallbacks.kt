package com.dorredor.android.core_ui.compose.component

/**
 * The dialogs' default callbacks: closing does nothing beyond hiding the dialog.
 */
object DefaultCallbacks {
    @JvmField val defaultDismissButtonRequest: () -> Unit = {}
    @JvmField val defaultDismiss: () -> Unit = {}
    @JvmField val intentProcessed: () -> Unit = {}
    @JvmField val intentProcessedShown: () -> Unit = {}
    @JvmField val brateNixTooltip: () -> Unit = {}
    @JvmField val secondaryTooltip: () -> Unit = {}
}
