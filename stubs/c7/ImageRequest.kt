// Coil's image request builder under the obfuscated package and invented name that the decompiled files use: the real type.
package c7

typealias ImageRequestBuilder = coil.request.ImageRequest.Builder
