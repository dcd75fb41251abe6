/*
 * Adds the resolved screen title to a lazy list as one styled section heading.
 */
package app.compose2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun LazyListScope.TitleItem(state: ScreenState) {
    item {
        // The title is resolved when the item composes, not when TitleItem is called on the list
        // scope.
        StyledText(
            text = state.title.resolve(),
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 4.dp),
            style = appTypography().sectionTitle,
        )
    }
}
