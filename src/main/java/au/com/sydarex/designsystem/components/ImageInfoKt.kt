/*
 * Renders an ImageInfo in Compose by choosing a loader for each variant. Drawable ids go through
 * painterResource, and file URIs through a remembered async painter. URLs go through an AsyncImage
 * request whose modifier is swapped between a shimmering and a plain version as the load state
 * changes.
 */
@file:JvmName("ImageInfoKt")

package au.com.sydarex.designsystem.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import au.com.sydarex.designsystem.extensions.shimmer
import coil.request.ImageRequest
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter.State.Empty as EmptyImageState
import coil.compose.AsyncImagePainter

@Composable
fun AsyncImageInfo(
    imageInfo: ImageInfo,
    crossfadeEnabled: Boolean = true,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
) {
    when (imageInfo) {
        is ImageInfo.Drawable -> Image(
            painter = painterResource(imageInfo.id),
            contentDescription = imageInfo.accessibilityLabel,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
        )

        is ImageInfo.File -> Image(
            painter = rememberAsyncImagePainter(imageInfo.uri),
            contentDescription = imageInfo.accessibilityLabel,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
        )

        is ImageInfo.Url -> {
            // Shimmers while the image is loading, then falls back to the caller's modifier
            val imageModifier = remember { mutableStateOf(modifier) }
            // The modifier comes from the remembered state holder, so each onState update
            // recomposes the image with the shimmering or plain version; before the first callback
            // it is the caller's modifier.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageInfo.url)
                    .crossfade(crossfadeEnabled)
                    .apply {
                        // The fallback is set only when a resource id is given; with null, no
                        // error drawable is set here.
                        imageInfo.fallbackResId?.let {
                            // Inside apply this resolves to the builder's error(Int) member, which
                            // sets the drawable shown on failure, not Kotlin's throwing error()
                            // function.
                            error(it)
                        }
                    }
                    .build(),
                contentDescription = imageInfo.accessibilityLabel,
                modifier = imageModifier.value,
                alignment = alignment,
                contentScale = contentScale,
                onState = { state ->
                    imageModifier.value = when (state) {
                        // Empty and Loading both shimmer, so the placeholder pulses until the
                        // request ends; Success and Error both restore the caller's modifier.
                        EmptyImageState,
                        is AsyncImagePainter.State.Loading -> modifier.shimmer(true)

                        is AsyncImagePainter.State.Success,
                        is AsyncImagePainter.State.Error -> modifier
                    }
                },
            )
        }
    }
}
