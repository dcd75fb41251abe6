package app.checkout7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.melteza.UISlotTagCTA

/**
 * A slot tag's header and text, with its link as a button when the tag has both a link and a
 * link text. In a dialog the content draws its own background; in a sheet the surface does.
 */
@Composable
fun SlotTagCta(cta: UISlotTagCTA, isDialog: Boolean, onLinkClick: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (isDialog) Modifier.background(MaterialTheme.colors.background) else Modifier)
            .padding(16.dp),
    ) {
        Text(text = cta.header, style = MaterialTheme.typography.h6)
        Text(text = cta.text, style = MaterialTheme.typography.body2, modifier = Modifier.padding(top = 8.dp))
        val link = cta.link
        val linkText = cta.linkText
        if (link != null && linkText != null) {
            TextButton(onClick = { onLinkClick(link) }, modifier = Modifier.padding(top = 8.dp)) {
                Text(text = linkText)
            }
        }
    }
}

/** The sheet's frame: the modifier draws its background and shape, the content sits inside. */
@Composable
fun SheetSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier) {
        content()
    }
}
