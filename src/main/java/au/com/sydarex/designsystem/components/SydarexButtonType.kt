/*
 * Three button styles: PRIMARY, SECONDARY and TERTIARY.
 */
package au.com.sydarex.designsystem.components

enum class SydarexButtonType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
}
