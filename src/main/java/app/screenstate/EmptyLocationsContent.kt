/*
 * Composes the empty-locations screen by mode, each mode calling the next. Mode 3 builds a
 * Scaffold whose top bar is mode 1 and whose body is EmptyLocationsBody mode 1. Mode 1 is the app
 * bar holding the back button of mode 0, which navigates up. Mode 2 is the placeholder whose
 * content is the button from EmptyLocationsBody mode 0. Any other mode delegates to the fragment's
 * own Content.
 */
package app.screenstate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.AppTopBar
import app.ui.components.ContentPlaceholderScreen
import app.ui.components.NavigateBackButton
import com.dorredor.android.dortatia.R
import com.dorredor.android.bratenix.ui.empty_locations.EmptyLocationsFragment

@Composable
internal fun EmptyLocationsContent(phase: EmptyLocationsFragment, mode: Int) {
    when (mode) {
        0 -> NavigateBackButton(onClick = EmptyLocationsAction(phase, 0))
        1 -> AppTopBar(
            title = stringResource(R.string.cnc_locations_empty_header),
            navigationIcon = { EmptyLocationsContent(phase, 0) }
        )
        2 -> ContentPlaceholderScreen(
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.ic_click_collect,
            title = stringResource(R.string.cnc_locations_empty_title),
            message = stringResource(R.string.cnc_locations_empty_message),
            content = { EmptyLocationsBody(phase, 0, androidx.compose.foundation.layout.PaddingValues()) }
        )
        3 -> Scaffold(
            modifier = Modifier.fillMaxWidth(),
            topBar = { EmptyLocationsContent(phase, 1) },
            backgroundColor = MaterialTheme.colors.background,
            content = { padding -> EmptyLocationsBody(phase, 1, padding) }
        )
        else -> phase.Content()
    }
}
