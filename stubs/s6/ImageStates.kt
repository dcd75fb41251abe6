// Coil's async image painter states under the obfuscated package and invented names that the decompiled files use: the real types.
package s6

typealias LoadingImageState = coil.compose.AsyncImagePainter.State.Loading
typealias SuccessImageState = coil.compose.AsyncImagePainter.State.Success
typealias ErrorImageState = coil.compose.AsyncImagePainter.State.Error
