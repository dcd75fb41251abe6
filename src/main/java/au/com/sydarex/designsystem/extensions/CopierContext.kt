package au.com.sydarex.designsystem.extensions

import androidx.compose.ui.graphics.Color

/**
 * Context used to helps decide how the copier will display within the given context
 *
 * @param linkColor colour that will decide how a link should look like
 */
data class CopierContext(
    val linkColor: Color,
)
