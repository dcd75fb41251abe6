/*
 * Lists style variants for text; SydarexPromote uses BOLD for its label.
 */
package au.com.sydarex.designsystem.components

enum class SydarexTextStyle { PLAIN, BOLD, LIGHT }
