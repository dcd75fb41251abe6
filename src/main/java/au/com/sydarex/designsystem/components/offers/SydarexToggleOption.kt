/*
 * Defines two toggle choices, declared with OptionOne first.
 */
package au.com.sydarex.designsystem.components.offers

enum class SydarexToggleOption {
    OptionOne,
    OptionTwo
}
