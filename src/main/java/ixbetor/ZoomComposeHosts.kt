package ixbetor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.material.icons.filled.ZoomOut
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** The zoom toggle's icon: zoom in while the image can still be enlarged, else zoom out. */
fun zoomToggleIcon(canZoomIn: Boolean): @Composable () -> Unit = {
    Icon(if (canZoomIn) Icons.Filled.ZoomIn else Icons.Filled.ZoomOut, contentDescription = null)
}

/**
 * Compose calls of IxbeTorFragment's explicit-composer code: the zoom toggle button and the
 * image pager.
 */
object ZoomComposeHosts {
    /** Smallest width of the zoom toggle (the pan buttons are 48 square). */
    const val BUTTON_MIN_WIDTH = 48f

    /**
     * The zoom toggle: a round Material button in the surface colour with no padding, showing
     * the icon under contentDescription.
     */
    @JvmStatic
    fun button(
        onClick: () -> Any?,
        modifier: Modifier,
        icon: Function2<Composer, Int, Any?>,
        contentDescription: String,
        composer: Composer,
    ) {
        val content: @Composable () -> Unit = {
            Button(
                onClick = { onClick() },
                modifier = modifier,
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                Box(Modifier.semantics { this.contentDescription = contentDescription }) {
                    icon.invoke(currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Foundation's HorizontalPager over pagerState: one page kept beyond the viewport each side,
     * swiping only while userScrollEnabled.
     */
    @JvmStatic
    fun horizontalPager(
        pagerState: PagerState,
        modifier: Modifier,
        userScrollEnabled: Boolean,
        pageContent: Function4<PagerScope, Int, Composer, Int, Any?>,
        composer: Composer,
    ) {
        val content: @Composable () -> Unit = {
            HorizontalPager(
                state = pagerState,
                modifier = modifier,
                beyondViewportPageCount = 1,
                userScrollEnabled = userScrollEnabled,
            ) { page -> pageContent.invoke(this, page, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
