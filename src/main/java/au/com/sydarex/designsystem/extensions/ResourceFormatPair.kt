package au.com.sydarex.designsystem.extensions

/**
 * Resource formatted element to help generate the required information
 * to load the resource.
 */
data class ResourceFormatPair(
    val name: String,
    val value: String,
)
