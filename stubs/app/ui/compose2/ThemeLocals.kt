// Material's colours local under the project alias name that the decompiled files read: the real LocalColors.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose2

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalThemeColors: ProvidableCompositionLocal<Colors> get() = androidx.compose.material.LocalColors
