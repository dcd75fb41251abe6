// Compose focus types under the obfuscated names that the decompiled files use: each is the real type.
package d1

typealias p_2 = androidx.compose.ui.focus.FocusRequester
typealias g_2 = androidx.compose.ui.focus.FocusManager
typealias s_2 = androidx.compose.ui.focus.FocusState
