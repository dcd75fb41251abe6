/*
 * Builds the rows of a prompt dialog in Compose. One composable hands its click handler straight
 * to ClickableAction. One draws a tappable row with a title, a secondary line and a note icon. One
 * draws a trailing chevron only when a handler is given. None of them keeps state: colors and text
 * styles come from the contentColors, iconColors and appTypography helpers each time they compose,
 * and the caller owns every click lambda.
 */
package app.velrofen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R
import style.appTypography
import app.crashlytics.report.ClickableAction
import theme.contentColors
import theme.iconColors

@Composable
fun AuthPromptActionContent(action: () -> Unit) {
    ClickableAction(action)
}

@Composable
fun CreateListButtonContent(action: () -> Unit) {
    // The click target covers the whole row, and mergeDescendants makes both texts and the icon
    // read as one accessibility element, which is why the icon can pass a null contentDescription.
    Box(
        modifier = Modifier
            .clickable(onClick = action)
            .semantics(mergeDescendants = true) {}
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .background(Color.Transparent)
        ) {
            // Weight 1f gives the text column all the width the icon does not need, so the icon
            // sits at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.authentication_prompt_dialog_ok_button_label),
                    modifier = Modifier.padding(bottom = 6.dp),
                    color = contentColors().primaryText,
                    style = appTypography().title
                )

                Text(
                    text = stringResource(R.string.authentication_prompt_create_list),
                    color = contentColors().secondaryText,
                    style = appTypography().body
                )
            }

            Column(
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(top = 4.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_note),
                    contentDescription = null,
                    tint = contentColors().iconTint
                )
            }
        }
    }
}

@Composable
fun ButtonLabelContent(action: (() -> Unit)?) {
    // The handler is only tested for null and never called here; with a null action nothing is
    // drawn.
    if (action != null) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = iconColors().tint
        )
    }
}
