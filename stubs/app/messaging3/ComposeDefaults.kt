// Compose image defaults under the invented name that the decompiled files use: the content scale that an image takes by default.
package app.messaging3

import androidx.compose.ui.layout.ContentScale

object ComposeDefaults {
    val defaultContentScale: ContentScale = ContentScale.Fit
}
