package com.dorredor.android.appversioning.ui

import android.widget.LinearLayout
import app.theme.ThemeContext
import com.dorredor.android.dortatia.R
import ui.button.ButtonContent
import ui.button.StyledButton
import ui.button.TextButtonContent

/**
 * Puts one button per content into the container, replacing the ones shown before. A text button
 * brings its own style attribute; any other content gets the default material button style.
 */
fun LinearLayout.setButtons(buttons: List<ButtonContent>) {
    removeAllViews()
    buttons.forEach { content ->
        val styleAttr = if (content is TextButtonContent) content.resId else R.attr.materialButtonStyle
        StyledButton(ThemeContext(context, R.style.AppTheme), styleAttr).apply {
            contentDescription = content.contentDescription
            text = content.text
            setOnClickListener { content.style.run() }
            addView(this)
        }
    }
}
