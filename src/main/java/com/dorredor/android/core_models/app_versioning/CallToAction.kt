/*
 * Call-to-action with required title and type; action and context default to null when absent, and
 * the object is serializable and Parcelable.
 */
package com.dorredor.android.core_models.app_versioning

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SuppressLint("ParcelCreator")
data class CallToAction(
    val title: String,
    val type: String,
    val action: String? = null,
    val context: String? = null
) : Parcelable
