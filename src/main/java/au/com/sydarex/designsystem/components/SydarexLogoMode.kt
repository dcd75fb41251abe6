package au.com.sydarex.designsystem.components

/**
 * Enum class of possible logo modes.
 */
enum class SydarexLogoMode {
    DEFAULT,
    /**
     * BADGE tilts the logo by the skin's angle; DEFAULT stays upright.
     */
    BADGE,
}
