package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import app.ui.effects.UiText

/** One option of a dropdown menu: its label, the colour of that label and an optional icon. */
interface MenuItemType {
    val label: UiText

    fun textColor(composer: Composer): Long

    val icon: Int?
}
