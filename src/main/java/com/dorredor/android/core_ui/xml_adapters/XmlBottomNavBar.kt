/*
 * Vertical LinearLayout that inflates an XML layout and hosts the ButtonComposables content in its
 * ComposeView, so XML screens can embed it.
 */
package com.dorredor.android.core_ui.xml_adapters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.ui.button.ButtonComposables
import com.dorredor.android.dortatia.R

class XmlBottomNavBar : LinearLayout {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.xml_bottom_nav_bar, this, true)
        // Inflation must come first, or the lazy lookup below finds no ComposeView and the cast to
        // ComposeView throws.
        composeView.setContent { ButtonComposables.composableLambda.invoke(currentComposer, 0) }
    }

    private val composeContainer by lazy { findViewById<ComposeView>(R.id.compose_container) }
    private val composeView get() = composeContainer as ComposeView
}
