// Obfuscated name of Compose's KeyEvent, the box around the platform key event.
package n1

typealias b_2 = androidx.compose.ui.input.key.KeyEvent
