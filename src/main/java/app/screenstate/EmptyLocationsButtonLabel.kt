/*
 * Composable label that shows the empty click-and-collect locations button's text from its string
 * resource.
 */
package app.screenstate

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorredor.android.dortatia.R

@Composable
internal fun EmptyLocationsButtonLabel() {
    Text(text = stringResource(R.string.cnc_locations_empty_button))
}
