/*
 * Draws a prompt made of a tinted header image, a centred heading and two buttons, with sizes
 * chosen from the two fields of a WindowSizeClass. The mode argument picks the layer: 0 draws the
 * bare column, 1 wraps that column in a rounded Surface by calling this function again with 0, and
 * any other value hands the work to AuthenticationPromptDialog. The primary button reports true
 * through onSelect, while the secondary button calls onConfirm directly.
 */
package app.shoppinglists

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R
import rz.SecondaryButton
import app.shoppinglist.dao.AuthenticationPromptDialog
import app.ui.components.PrimaryButton
import f2.m
import i0.b
import o0.a
import o0.b
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.text.font.FontWeight

@Composable
fun AuthPromptDialog(
    mode: Int,
    uiState: WindowSizeClass,
    onSelect: (Boolean) -> Unit,
    flags: Int,
    onConfirm: () -> Unit
)
{
    when (mode)
    {
        // Header image, message and the two action buttons
        0 ->
        {
            // Vertical scrolling keeps both buttons reachable when the window is too short to fit
            // the image, text and buttons at once.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                horizontalAlignment = w80.a_2.o
            )
            {
                // The spacing depends only on uiState.b: a 0 there picks the smaller set. Every
                // value in the first set is below its counterpart in the second, for example 20.dp
                // against 32.dp.
                val spacing = if (uiState.b == 0)
                {
                    AuthPromptSpacing(20.dp, 32.dp, 24.dp, 12.dp)
                }
                else
                {
                    AuthPromptSpacing(32.dp, 48.dp, 32.dp, 16.dp)
                }

                // Only the top corners are rounded, matching the 16.dp corners of the Surface used
                // in mode 1, so the tint follows the surface's top edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color(0xFFF2F5F8),
                            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                        ),
                    contentAlignment = w80.a_2.f
                )
                {
                    // uiState.a is checked first, so a 0 there picks the compact image even when
                    // uiState.b is also 0. With a = 1 and b = 0 the medium image is used, and with
                    // a = 1 and b = 1 the expanded one. Because spacing follows b alone, a = 0
                    // with b = 1 pairs the compact image with the larger spacing.
                    val drawable = painterResource(
                        when
                        {
                            uiState.a == 0 -> R.drawable.authentication_prompt_compact
                            uiState.b == 0 -> R.drawable.authentication_prompt_medium
                            else -> R.drawable.authentication_prompt_expanded
                        }
                    )

                    // A null contentDescription keeps screen readers from announcing this image.
                    Image(
                        painter = drawable,
                        contentDescription = null,
                        modifier = Modifier.padding(spacing.imagePadding)
                    )
                }

                val title = stringResource(R.string.authentication_prompt_dialog_content)

                // The heading semantics let accessibility services jump to this text. Its top
                // padding is the same vertical spacing that the secondary button repeats below
                // itself.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = spacing.verticalSpacing)
                        .semantics { heading() },
                    fontWeight = FontWeight.m,
                    textAlign = TextAlign.Center,
                    style = i0.m9_2.b.current.b
                )

                // remember keyed on onSelect keeps the same click lambda across recompositions and
                // builds a new one only when a different onSelect is passed.
                val onPrimaryClick = remember(onSelect) { { onSelect(true) } }

                PrimaryButton(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = spacing.primaryButtonSpacing),
                    onClick = onPrimaryClick,
                    content = AuthPromptButtonContent.primary
                )

                // The bottom padding repeats the spacing above the title, so the space below the
                // buttons matches the space between the image and the text.
                SecondaryButton(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = spacing.secondaryButtonSpacing, bottom = spacing.verticalSpacing),
                    onClick = onConfirm,
                    content = AuthPromptButtonContent.secondary
                )
            }
        }

        // Rounded surface hosting the content above
        1 ->
        {
            // When uiState.a is 0 the surface stretches across the whole width. Otherwise c_2.p is
            // applied with 540f.
            val modifier = when
            {
                uiState.a == 0 -> Modifier.fillMaxWidth()
                else -> c_2.p(Modifier, 540f)
            }

            // The padding comes after the width rule and before the Surface draws its shape, so it
            // acts as a 16.dp margin outside the rounded card.
            val sharedModifier = modifier.padding(16.dp)

            Surface(
                modifier = sharedModifier,
                shape = RoundedCornerShape(16.dp),
                color = i0.a1_2.a.current.surface
            )
            {
                // Recursing with mode 0 draws the column inside this surface, and every other
                // argument passes through unchanged.
                AuthPromptDialog(0, uiState, onSelect, flags, onConfirm)
            }
        }

        // Restarts the whole dialog on recomposition
        else -> AuthenticationPromptDialog(uiState, onSelect, onConfirm)
    }
}
