/*
 * Draws a digital fuel docket offer as two roundel images with an OR image between them, layered
 * in one Box that fills its parent. Each image's position comes from offsets computed from the
 * roundel height, the vertical offset and the OR size. The roundels mirror each other
 * horizontally, and the OR image is nudged to sit level with them.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import androidx.compose.ui.layout.ContentScale

import au.com.sydarex.designsystem.components.AsyncImageInfo
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract

/**
 * Example: roundelHeight 40 and orRoundelSize 20 put the left roundel at x −40dp and the right one
 * at +40dp. The OR image goes to x −5dp and y roundelVerticalOffset+10dp, which centres it on the
 * roundels' height.
 */
@Composable
fun SydarexDigitalFuelDocketOfferRoundels(
    model: SydarexOffersContract.OfferUi.DigitalFuelDocket,
    roundelHeight: Int,
    roundelVerticalOffset: Int,
    orRoundelSize: Int,
) {
    // The empty clearAndSetSemantics block removes the accessibility semantics of every image
    // inside, so the group is not announced.
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .clearAndSetSemantics { },
    ) {
        // Left roundel
        AsyncImageInfo(
            imageInfo = model.leftRoundelImage,
            contentScale = ContentScale.FillHeight,
            modifier =
            Modifier
                .height(roundelHeight.dp)
                .wrapContentWidth()
                .offset(
                    x = (-(roundelHeight / 2f + orRoundelSize)).dp,
                    y = roundelVerticalOffset.dp,
                ),
        )

        // Right roundel
        AsyncImageInfo(
            imageInfo = model.rightRoundelImage,
            contentScale = ContentScale.FillHeight,
            modifier =
            Modifier
                .height(roundelHeight.dp)
                .wrapContentWidth()
                .offset(
                    x = (roundelHeight / 2f + orRoundelSize).dp,
                    y = roundelVerticalOffset.dp,
                ),
        )

        // OR logo in middle
        AsyncImageInfo(
            imageInfo = model.orImage,
            modifier =
            Modifier
                .size(orRoundelSize.dp)
                .offset(
                    x = (-(orRoundelSize / 4f)).dp,
                    y = (roundelVerticalOffset + (roundelHeight - orRoundelSize) / 2f).dp,
                ),
        )
    }
}
