package com.dorredor.android.core_ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** An entry of a row of selectable options. */
sealed interface ComponentSlot

/** A selectable option: the method that it stands for, whether it is selected, its click and its title. */
class ComponentInfo(
    val method: Any?,
    val isSelected: Boolean,
    val onClick: () -> Unit,
    val titleContent: @Composable () -> Unit,
) : ComponentSlot

/** A placeholder entry that keeps an option's place empty. */
object EmptyComponentSlot : ComponentSlot

/** Fills the element with a plain placeholder colour while content loads. */
fun Modifier.shimmerBackground(color: Color): Modifier = background(color)

/**
 * The action button's content: the text, or a progress indicator of the text's last measured size while loading. The
 * size is kept in [size] so that the button does not change size between the two.
 */
@Composable
fun ActionButtonContent(
    loading: Boolean,
    text: String,
    modifier: Modifier,
    size: MutableState<IntSize>,
    enabled: Boolean,
    contentText: String?,
) {
    if (loading) {
        val density = LocalDensity.current
        Box(
            modifier = modifier.size(with(density) { size.value.width.toDp() }, with(density) { size.value.height.toDp() }),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        }
    } else {
        Text(
            text = contentText ?: text,
            modifier = modifier.onSizeChanged { size.value = it },
            color = if (enabled) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onPrimary.copy(alpha = 0.38f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.button,
        )
    }
}
