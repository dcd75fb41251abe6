/*
 * A stateless singleton with the same shape as InactiveCnCBrateNixDialogType:
 * ErrorState.secondaryInstance third, null fourth and 16 last. Its first two arguments are
 * OnboardingUiErrorEvent and PreviewStrings instances, and its own typeName keeps results from the
 * two dialogs apart.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.ErrorState
import config.OnboardingUiErrorEvent
import config.PreviewStrings
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal object InactiveInStoreBrateNixDialogType : MessageDialogType {

    override val typeName: String
        get() = "InactiveInStoreBrateNixDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            OnboardingUiErrorEvent.secondaryInstance,
            PreviewStrings.secondaryInstance,
            ErrorState.secondaryInstance,
            null,
            16
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<InactiveInStoreBrateNixDialogType> =
        NavBundleCreator(26)

}
