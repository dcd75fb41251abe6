/*
 * Two size variants, LARGE and SMALL, for design system buttons.
 */
package au.com.sydarex.designsystem.components

enum class SydarexButtonSize {
    LARGE,
    SMALL
}
