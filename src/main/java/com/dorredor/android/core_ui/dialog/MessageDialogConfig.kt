/*
 * Bundles a MessageDialogType with positive, negative and dismiss callbacks so the set can travel
 * as a Parcelable. writeToParcel writes the type first, then the three callbacks as Serializable
 * values in the fixed order positive, negative, dismiss, and any reader must follow that order.
 * The secondary constructor drops each callback whose bit is set in defaults. For example,
 * defaults 2 keeps a given positive callback but replaces the negative with a no-op. onDismiss
 * always takes its default there.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import velvoto.NavBundleCreator

/**
 * Holds a dialog type together with its button and dismiss callbacks.
 */
class MessageDialogConfig(
    val type: MessageDialogType,

    @JvmField val onPositiveButtonClicked: () -> Unit = {},
    @JvmField val onNegativeButtonClicked: () -> Unit = {},

    @JvmField val onDismiss: () -> Unit = {},
) : Parcelable {

    /**
     * Each set bit of [defaults] takes the default (do nothing) for that callback: 1 positive,
     * 2 negative, 4 dismiss.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(type: MessageDialogType, onPositiveButtonClicked: (() -> Any?)?, onNegativeButtonClicked: (() -> Any?)?, defaults: Int) : this(
        type,
        (onPositiveButtonClicked?.takeIf { defaults and 1 == 0 } ?: {}) as () -> Unit,
        (onNegativeButtonClicked?.takeIf { defaults and 2 == 0 } ?: {}) as () -> Unit,
    )

    // Copied from type.typeName when the config is built, so the result key is available without
    // reading type again.
    @JvmField val typeName: String = type.typeName

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
        parcel.run {
            writeSerializable(onPositiveButtonClicked as Serializable)
            writeSerializable(onNegativeButtonClicked as Serializable)
            writeSerializable(onDismiss as Serializable)
        }
    }

    // Two configs are equal only when the type and each of the three callbacks are equal by their
    // own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageDialogConfig) return false

        if (type != other.type) return false
        if (onPositiveButtonClicked != other.onPositiveButtonClicked) return false
        if (onNegativeButtonClicked != other.onNegativeButtonClicked) return false
        if (onDismiss != other.onDismiss) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + onPositiveButtonClicked.hashCode()
        result = 31 * result + onNegativeButtonClicked.hashCode()
        result = 31 * result + onDismiss.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageDialogConfig(" +
                "type=$type, " +
                "onPositiveButtonClicked=$onPositiveButtonClicked, " +
                "onNegativeButtonClicked=$onNegativeButtonClicked, " +
                "onDismiss=$onDismiss" +
                ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageDialogConfig> = NavBundleCreator(27)
    }
}
