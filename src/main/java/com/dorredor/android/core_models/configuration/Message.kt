/*
 * Pairs a service status with title and message text, passed as a Parcelable.
 */
package com.dorredor.android.core_models.configuration

import android.os.Parcelable

import app.config2.ServiceStatus

import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(
    val messageType: ServiceStatus,
    val title: String,
    val message: String,
) : Parcelable {
    /**
     * Returns messageType unchanged; as a body property, Parcelize does not write it to the
     * parcel.
     */
    val status: ServiceStatus
        get() = messageType
}
