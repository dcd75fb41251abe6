/*
 * Button states; isEnabled is true only for ENABLED, so WORKING counts as not enabled.
 */
package au.com.sydarex.designsystem.components

enum class SydarexButtonState {
    ENABLED,
    DISABLED,
    WORKING;

    val isEnabled: Boolean get() = this == ENABLED
}
