/*
 * A parcelable disclaimer holding a title, a description and a link with its display text, all
 * required strings.
 */
package com.dorredor.android.core_models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiquorContentDisclaimer(
    val title: String,
    val description: String,
    val linkText: String,
    val link: String
): Parcelable {

    override fun describeContents(): Int = 0
}
