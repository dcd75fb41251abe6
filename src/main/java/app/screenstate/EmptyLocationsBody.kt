/*
 * Renders one of two parts of the empty-locations screen by mode. Mode 0 is the width-capped
 * primary button whose click signals the view model. Any other value wraps the placeholder
 * (EmptyLocationsContent mode 2) in a Surface padded by the PaddingValues it receives, which mode
 * 1 gets from the Scaffold in EmptyLocationsContent.
 */
package app.screenstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import com.dorredor.android.bratenix.ui.empty_locations.EmptyLocationsFragment

@Composable
internal fun EmptyLocationsBody(phase: EmptyLocationsFragment, mode: Int, padding: PaddingValues) {
    when (mode) {
        0 -> {
            PrimaryButton(
                modifier = Modifier.widthIn(max = 280.dp).fillMaxWidth().padding(top = 32.dp),
                onClick = EmptyLocationsAction(phase, 1)
            ) {
                EmptyLocationsButtonLabel()
            }
        }
        else -> {
            Surface(
                modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.background).padding(padding)
            ) {
                EmptyLocationsContent(phase, 2)
            }
        }
    }
}
