/*
 * Shows a fixed-height spinner until mode.value is true, then a column whose image pager and
 * thumbnail row are both drawn by methods on the passed fragment instance. The pager gets the
 * pager state, content list, painter and onSelect. The thumbnails get the list state, the same
 * content list, the current value of query and action.
 */
package app.checkout.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dorredor.android.productdetails.ui.ProductDetailsFragment

/**
 * Product image section: a progress placeholder until [mode] turns true,
 * then the image pager followed by its thumbnail row.
 */
@Composable
fun ProductDetailsComposable(
    mode: MutableState<Boolean>,
    onSelect: (Int) -> Unit,
    state: ProductDetailsFragment,
    content: List<Any>,
    items: String,
    query: MutableIntState,
    action: (Int) -> Unit,
    menu: PagerState,
    extra: Painter,
    config: LazyListState
) {
    if (!mode.value) {
        // The box has a fixed 304dp height, so the space it takes while loading does not depend on
        // the spinner's own size.
        Box(modifier = Modifier.fillMaxWidth().height(304.dp)) {
            CircularProgressIndicator()
        }
    } else {
        // The items string becomes the content description of the whole column, so accessibility
        // services get it for the section as one node.
        Column(modifier = Modifier.semantics { contentDescription = items }) {
            // One 16dp value is the pager's top padding and the thumbnails' bottom padding, so the
            // section's outer gaps stay equal while the inner gap is 12dp.
            val spacing = 16.dp
            state.ProductImagePager(menu, content, extra, onSelect, Modifier.padding(top = spacing))
            // query.intValue is read during composition, so a change to it recomposes this call
            // with the new number.
            state.ProductImageThumbnails(
                config,
                content,
                query.intValue,
                Modifier.padding(top = 12.dp, bottom = spacing),
                action
            )
        }
    }
}
