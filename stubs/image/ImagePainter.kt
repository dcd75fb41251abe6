// The image loader's Compose painter and its loaded state under the invented names that the decompiled files use: the real
// coil types.
package image

typealias ImagePainter = coil.compose.AsyncImagePainter

typealias LoadedState = coil.compose.AsyncImagePainter.State.Success
