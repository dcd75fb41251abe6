/*
 * Holds an image URL and an optional accessibility label, both visible only within the module.
 */
package au.com.sydarex.offers.repository.model

data class ImageDetails(
    internal val url: String,
    internal val accessibilityLabel: String? = null,
)
