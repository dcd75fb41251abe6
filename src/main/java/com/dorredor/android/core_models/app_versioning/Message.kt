/*
 * Models one message with its timing, occurrence limit, text and optional hero and call-to-action
 * list, usable as both an Android Parcelable and a kotlinx.serialization type.
 */
package com.dorredor.android.core_models.app_versioning

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * hero and callToAction default to null, so serialized input may omit them; the secondary
 * constructor only reorders its arguments.
 */
@Parcelize
@Serializable
@SuppressLint("ParcelCreator")
data class Message(
    val id: Long,
    val interval: Int,
    val intervalMeasure: String,
    val occurrenceLimit: Int,
    val type: String,
    val text: String,
    val title: String,
    val hero: String? = null,
    val callToAction: List<CallToAction>? = null
) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(
        interval: Int, occurrenceLimit: Int, id: Long, intervalMeasure: String, type: String, text: String, title: String,
        hero: String?, callToAction: List<CallToAction>?,
    ) : this(id, interval, intervalMeasure, occurrenceLimit, type, text, title, hero, callToAction)
}
