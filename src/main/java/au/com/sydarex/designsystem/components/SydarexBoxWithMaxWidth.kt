/*
 * Caps content width while centring it: the outer box fills the parent width and top-centres the
 * inner box, which fills up to maxWidth dp, so wide screens get a centred column and narrow ones
 * full width.
 */
package au.com.sydarex.designsystem.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SydarexBoxWithMaxWidth(
    parentModifier: Modifier,
    maxWidth: Int,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = parentModifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        Box(
            modifier = Modifier.widthIn(max = maxWidth.dp).fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
            content = content
        )
    }
}
