package au.com.sydarex.designsystem.components

/**
 * Enum class of possible logo types.
 */
enum class SydarexLogoType {
    PRIMARY,
    SECONDARY,
    /**
     * CARD uses the card image, with a rounded clip and a shadow.
     */
    CARD,
}
