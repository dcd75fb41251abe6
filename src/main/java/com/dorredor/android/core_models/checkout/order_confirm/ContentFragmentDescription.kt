/*
 * Holds one description in two required forms, HTML markup and plain text.
 */
package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentFragmentDescription(
        val html: String,
        val plainText: String,
) : Parcelable {}
