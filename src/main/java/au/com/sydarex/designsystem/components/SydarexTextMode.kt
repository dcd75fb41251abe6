/*
 * Lists the interaction states a text element can be shown in.
 */
package au.com.sydarex.designsystem.components

enum class SydarexTextMode { DEFAULT, LINK, HOVER, SELECTED }
