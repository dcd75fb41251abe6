/*
 * Wraps a Message in a Parcelable data class so it can be written into an Android Bundle or
 * Parcel.
 */
package com.dorredor.android.core_navigation

import android.os.Parcelable
import com.dorredor.android.core_models.configuration.Message
import kotlinx.parcelize.Parcelize

class AppMessages
{
    @Parcelize
    data class AppMessageBundle(val message: Message) : Parcelable
}
