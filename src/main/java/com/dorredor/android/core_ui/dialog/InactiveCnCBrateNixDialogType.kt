/*
 * A stateless singleton whose dialogParams builds a new MessageDialogViewState from
 * OnboardingState and CncInactiveLongFlag instances and ErrorState.secondaryInstance. It passes
 * null as the fourth argument and 16 as the last, instead of the 4 that most dialog types here
 * pass.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import app.config.CncInactiveLongFlag
import config.ErrorState
import config.OnboardingState
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal object InactiveCnCBrateNixDialogType : MessageDialogType {

    override val typeName: String
        get() = "InactiveCnCBrateNixDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            OnboardingState.secondaryInstance,
            CncInactiveLongFlag.SHARED,
            ErrorState.secondaryInstance,
            null,
            16
        )

    override fun describeContents(): Int = 0

    /**
     * Only the int 1 is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<InactiveCnCBrateNixDialogType> =
        NavBundleCreator(25)

}
