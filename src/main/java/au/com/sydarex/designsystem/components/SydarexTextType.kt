/*
 * Lists the typographic roles text can take; SydarexPromote uses SUB_2.
 */
package au.com.sydarex.designsystem.components

enum class SydarexTextType { DISPLAY, H1, H2, H3, SUB_1, SUB_2, BODY_BASE, BODY_SMALL, FORM_LABEL, FORM_INPUT, FORM_HELP, BUTTON_LARGE, BUTTON_SMALL, NAVIGATION }
