/*
 * Fades and lifts a full-width Column as its ScrollState advances, inside a graphicsLayer block
 * that reads scrollState.value, so the effect updates on scroll without recomposing the content;
 * each run also passes the alpha and offset to the caller's callbacks.
 */
package au.com.sydarex.designsystem.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.math.min

// Paralax effect for a Column
@Composable
fun SydarexColumnWithParallax(
    // User provided modifier to be added to the Column
    modifier: Modifier,
    scrollState: ScrollState,
    actionParallaxScroll: ((Float) -> Unit)? = null,
    onParallaxAlphaChange: (Float) -> Unit,
    onParallaxTranslationYChange: (Float) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth().graphicsLayer {
            // Alpha falls linearly from 1 at scroll 0 to 0 at scroll 450, e.g. 0.5 at 225; min
            // only caps the top.
            alpha = min(1f, 1 - (scrollState.value / 450f))
            onParallaxAlphaChange(min(1f, 1 - (scrollState.value / 450f)))
            // Content moves up by a tenth of the scroll, e.g. 300 px gives -30.
            translationY = -scrollState.value * 0.1f
            onParallaxTranslationYChange(-scrollState.value * 0.1f)
            if (actionParallaxScroll != null) {
                // Reports a faded percentage only while alpha is non-negative, i.e. scroll up to
                // 450: at 225, 100 - 50 gives 50f.
                if (min(1f, 1 - (scrollState.value / 450f)) >= 0f) {
                    actionParallaxScroll(100f - (min(
1f, 1 - (scrollState.value / 450f)) * 100).toInt())
                }
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
