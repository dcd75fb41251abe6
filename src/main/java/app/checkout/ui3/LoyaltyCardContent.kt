/*
 * Builds two loyalty cards on the surface background that differ only in their icon, title and
 * description resources. The subtitle UiText is resolved only when it is present, and the
 * description is passed only when showDescription is true; otherwise it is null.
 */
package app.checkout.ui3

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import checkoutcards.LoyaltyCard
import com.dorredor.android.dortatia.R
import app.ui.effects.UiText

@Composable
fun LoyaltyCardContent(title: String, subtitle: UiText?, showDescription: Boolean) {
    LoyaltyCard(Modifier.background(MaterialTheme.colors.surface), R.drawable.ic_icon_my_coles, stringResource(R.string.my_coles_title), title, subtitle = subtitle?.resolveComposable(), description = if (showDescription) stringResource(R.string.my_coles_description) else null)
}

@Composable
fun SydarexCardContent(title: String, subtitle: UiText?, showDescription: Boolean) {
    LoyaltyCard(Modifier.background(MaterialTheme.colors.surface), R.drawable.ic_icon_flybys, stringResource(R.string.flybuy_title), title, subtitle = subtitle?.resolveComposable(), description = if (showDescription) stringResource(R.string.flybuy_description) else null)
}
