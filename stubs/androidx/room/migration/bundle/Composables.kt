// Part of the a_2 host stub: the design system's body text (B) and its primary button with a loading state (N),
// as Material composables, and its empty-state message (EmptyStateMessage, behind a_2.p).
package androidx.room.migration.bundle

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource

@Composable
fun B(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
) {
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize, lineHeight = lineHeight, textAlign = textAlign)
}

/** A filled button (outlined when secondary) that shows a progress indicator instead of its content while loading. */
@Composable
fun N(
    modifier: Modifier,
    loading: Boolean,
    secondary: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val body: @Composable RowScope.() -> Unit = {
        if (loading) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp) else content()
    }
    if (secondary) {
        OutlinedButton(onClick = onClick, modifier = modifier, enabled = !loading, content = body)
    } else {
        Button(onClick = onClick, modifier = modifier, enabled = !loading, content = body)
    }
}

/** An icon over a title and a message, with the caller's actions below (the empty-state message). */
@Composable
fun EmptyStateMessage(
    modifier: Modifier,
    iconRes: Int,
    title: String,
    message: String,
    actions: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(painter = painterResource(iconRes), contentDescription = null)
        Text(text = title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(text = message, textAlign = TextAlign.Center)
        actions()
    }
}
