/*
 * Describes an image by source: a drawable resource id, a URL with an optional fallback resource
 * id, or a file URI, each with an optional accessibility label.
 */
package au.com.sydarex.designsystem.components

import android.net.Uri

sealed interface ImageInfo {
    val accessibilityLabel: String?

    data class Drawable(
        val id: Int,
        override val accessibilityLabel: String?,
    ) : ImageInfo

    data class Url(
        val url: String,
        override val accessibilityLabel: String?,
        val fallbackResId: Int? = null,
    ) : ImageInfo

    data class File(
        val uri: Uri,
        override val accessibilityLabel: String?,
    ) : ImageInfo
}
