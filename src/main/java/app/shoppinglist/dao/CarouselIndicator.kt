/*
 * Draws a carousel page indicator and reports page changes through a callback. It takes the
 * Compose composer as a parameter instead of being a @Composable function. The row is first built
 * as a composable lambda, then run against the composer it was given, so it is emitted into the
 * caller's composition.
 */
package app.shoppinglist.dao

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

/**
 * The image carousel's indicator: a back button, the status text ("n of m") and a forward
 * button. Back is enabled after the first page, forward before the last; each selects the
 * neighbouring page through onPageSelected.
 */
object CarouselIndicator {
    @JvmStatic
    fun carouselIndicator(
        currentPage: Int,
        pageCount: Int,
        modifier: Modifier?,
        status: String,
        backDescription: String,
        backClickLabel: String,
        forwardDescription: String,
        forwardClickLabel: String,
        onPageSelected: (Int) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        // The row is built here but does not run until the cast call at the end. A null modifier
        // falls back to the plain Modifier before fillMaxWidth is added.
        val content: @Composable () -> Unit = {
            Row(
                modifier = (modifier ?: Modifier).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val canGoBack = currentPage > 0
                // The semantics onClick gives screen readers the label for this button's click
                // action.
                IconButton(
                    onClick = { onPageSelected(currentPage - 1) },
                    modifier = Modifier.semantics { onClick(label = backClickLabel, action = null) },
                    enabled = canGoBack,
                ) { Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = backDescription) }
                Text(text = status)
                // Pages are zero-based. With pageCount 5, forward is enabled on pages 0 to 3 and
                // disabled on page 4 (4 < 4 is false). With pageCount 0 or 1 and page 0, neither
                // button is enabled.
                val canGoForward = currentPage < pageCount - 1
                IconButton(
                    onClick = { onPageSelected(currentPage + 1) },
                    modifier = Modifier.semantics { onClick(label = forwardClickLabel, action = null) },
                    enabled = canGoForward,
                ) { Icon(Icons.Filled.KeyboardArrowRight, contentDescription = forwardDescription) }
            }
        }
        // The composable lambda is cast to a plain (Composer, Int) function and called with the
        // caller's composer and 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
