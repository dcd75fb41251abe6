/*
 * A sealed Parcelable contract: a result key name plus the view state to show.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcelable
import dialog.MessageDialogViewState

sealed interface MessageDialogType : Parcelable {

    val typeName: String
    val dialogParams: MessageDialogViewState
}
