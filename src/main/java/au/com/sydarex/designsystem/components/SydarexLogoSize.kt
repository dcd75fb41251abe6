package au.com.sydarex.designsystem.components

/**
 * Enum class of possible logo sizes.
 */
enum class SydarexLogoSize {
    LARGE,
    MEDIUM,
    SMALL,
    /**
     * UNSET wraps the image height; the others use the skin's heights.
     */
    UNSET,
}
