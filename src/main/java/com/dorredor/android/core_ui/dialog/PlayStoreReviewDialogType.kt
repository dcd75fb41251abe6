/*
 * Singleton dialog type asking for a store review. Its view state is rebuilt on each read, pairing
 * a title from a string resource with three shared config flags in the remaining text places.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import app.config.ReviewLeaveBooleanFlag
import app.config.ReviewMessageIntFlag
import app.config.ReviewNoThanksBooleanFlag
import com.dorredor.android.dortatia.R
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * Asks a user who liked the app to leave a store review.
 */
internal object PlayStoreReviewDialogType : MessageDialogType {

    override val typeName: String
        get() = "PlayStoreReviewDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ResourceDialogMessage(R.string.play_store_review_title),
            ReviewMessageIntFlag.SHARED,
            ReviewLeaveBooleanFlag.SHARED,
            ReviewNoThanksBooleanFlag.SHARED,
            4
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object has no fields, so this one int is the entire parcel content.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PlayStoreReviewDialogType> = DestinationCreator(0)
}
