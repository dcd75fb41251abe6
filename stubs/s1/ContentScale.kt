// Compose ContentScale under the obfuscated package that the decompiled files import it from: the real type.
package s1

typealias ContentScale = androidx.compose.ui.layout.ContentScale
