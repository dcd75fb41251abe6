/*
 * Parcelable order-confirmation content block; only title is required, and description supplies
 * HTML and plain-text forms.
 */
package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentFragment(
        val content: String?,
        val contentLink: String?,
        val description: ContentFragmentDescription?,
        val imageUrl: String?,
        val title: String,
) : Parcelable {}
