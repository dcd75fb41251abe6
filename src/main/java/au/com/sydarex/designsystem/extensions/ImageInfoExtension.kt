/*
 * Draws an image as a square roundel in the top-end corner of a full-width row, moved down by a
 * set number of dp and hidden from accessibility services.
 */
package au.com.sydarex.designsystem.extensions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.components.AsyncImageInfo
import au.com.sydarex.designsystem.components.ImageInfo

/**
 * Renders the content item as a roundel
 */
@Composable
public fun ImageInfo.toRoundel(
    roundelVerticalOffset: Int,
    roundelEdgeOffset: Int,
    roundelSize: Int,
) {
    // The box fills the width so that TopEnd alignment puts the roundel at the trailing edge, and
    // clearAndSetSemantics removes it and its image from the semantics tree.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .offset(y = roundelVerticalOffset.dp)
            .clearAndSetSemantics { },
        contentAlignment = Alignment.TopEnd,
    ) {
        // End padding keeps the roundel roundelEdgeOffset dp in from the trailing edge; all three
        // Int parameters are read as dp.
        Box(
            modifier = Modifier
                .padding(end = roundelEdgeOffset.dp)
                .size(roundelSize.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // this@toRoundel is the receiving ImageInfo, not the Box scope.
            AsyncImageInfo(imageInfo = this@toRoundel, modifier = Modifier.fillMaxSize())
        }
    }
}
