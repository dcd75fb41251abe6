package app.compose.helpers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// The composer calls that the decompiled composables of ComposeUiHelpers make under their compiled names.

internal fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

internal fun Composer.changedInt(value: Int): Boolean = changed(value)

internal fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

internal fun Composer.skipping(): Boolean = skipping

// Colours as the packed Long that the compiled colour getters return.

internal val Color.a: Long get() = value.toLong()

internal fun Modifier.background(color: Long, shape: Shape = RectangleShape): Modifier = background(Color(color.toULong()), shape)

@Suppress("DEPRECATION_ERROR")
@Composable
internal fun rememberRipple(color: Long): Indication = androidx.compose.material.ripple.rememberRipple(color = Color(color.toULong()))
