/*
 * Draws a partner logo through AsyncImageInfo, fitted without cropping and pinned to the top-start
 * corner. The card variant sets only a 20dp height and no width of its own. The page variant uses
 * a fixed 21 by 67dp box, so wide logos scale down to fit it.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.components.AsyncImageInfo
import au.com.sydarex.designsystem.components.ImageInfo

@Composable
fun SydarexPartnerLogoForCards(
    imageInfo: ImageInfo,
) {
    AsyncImageInfo(
        imageInfo,
        modifier = Modifier
            .height(20.dp),
        contentScale = ContentScale.Fit,
        alignment = Alignment.TopStart,
    )
}

@Composable
fun SydarexPartnerLogoForPages(
    imageInfo: ImageInfo,
) {
    AsyncImageInfo(
        imageInfo,
        modifier = Modifier
            .height(21.dp)
            .width(67.dp),
        contentScale = ContentScale.Fit,
        alignment = Alignment.TopStart,
    )
}
